package com.example.simpledays.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.CategoryDao
import dao.EventDao
import dao.WidgetLayoutDao

/**
 * The app's one database (tables Day, `Group` and WidgetLayout). AppDatabase_Impl creates the
 * schema and the DAOs. The DAOs block: call them off the main thread.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao

    abstract fun categoryDao(): CategoryDao

    abstract fun widgetLayoutDao(): WidgetLayoutDao

    fun dayDao() = eventDao()

    fun groupDao() = categoryDao()

    fun queryDao() = widgetLayoutDao()

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "simple_days.db")
                .build().also { instance = it }
        }

        fun getDatabase(context: Context) = getInstance(context)
    }
}
