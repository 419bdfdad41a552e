package repository

import app.entity.CountdownEvent
import dao.EventDao

/** The days for the list, the widgets and the editor. Blocking: call off the main thread. */
class DayRepository(private val eventDao: EventDao) {
    /** Every day in list order (by sort, then id). */
    fun getAllDays() = ArrayList(eventDao.getAllDays())

    fun getAll() = getAllDays()

    fun getEventList() = getAllDays()

    fun getFallbackDays() = getAllDays()

    /** The days chosen for widgets, in list order. */
    fun getDays() = eventDao.getWidgetDays()

    fun getById(id: Long) = eventDao.getById(id)

    fun insert(day: CountdownEvent) = eventDao.insert(day)

    fun update(day: CountdownEvent) = eventDao.update(day)
}
