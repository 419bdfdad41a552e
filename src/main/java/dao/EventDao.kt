package dao

import app.entity.CountdownEvent

/** The day DAO (table Day), implemented by app.dao.DayDaoImpl. Blocking: call off the main thread. */
interface EventDao {
    /** Every day in list order: by sort, then by id. */
    fun getAllDays(): List<CountdownEvent>

    /** The days shown on widgets (isUseWidget), in list order. */
    fun getWidgetDays(): List<CountdownEvent>

    fun getById(id: Long): CountdownEvent?

    fun insert(day: CountdownEvent): Long

    fun update(day: CountdownEvent)
}
