package dao

import app.entity.Category

/** The group DAO (table `Group`), implemented by app.dao.GroupDaoImpl. Blocking. */
interface CategoryDao {
    /** Every group, oldest first. */
    fun getAll(): List<Category>

    fun insert(category: Category): Long

    fun delete(category: Category)
}
