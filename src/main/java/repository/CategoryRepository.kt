package repository

import dao.CategoryDao

/** The groups for the editor. Blocking: call off the main thread. */
class CategoryRepository(private val categoryDao: CategoryDao) {
    fun getAll() = categoryDao.getAll()
}
