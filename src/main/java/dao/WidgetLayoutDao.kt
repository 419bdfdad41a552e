package dao

import app.entity.WidgetLayoutEntity

/** The widget-layout DAO (table WidgetLayout), implemented by app.dao.WidgetLayoutDaoImpl. Blocking. */
interface WidgetLayoutDao {
    fun getAll(): List<WidgetLayoutEntity>

    /** The rows with this title. */
    fun getByName(title: String): List<WidgetLayoutEntity>

    fun getByTitle(title: String) = getByName(title)

    fun queryEvents(title: String) = getByName(title)

    fun insert(layout: WidgetLayoutEntity): Long

    fun update(layout: WidgetLayoutEntity)
}
