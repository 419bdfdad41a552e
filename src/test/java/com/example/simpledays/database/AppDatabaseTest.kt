/*
 * Runs AppDatabase's DAOs and DayRepository against Room under Robolectric. Days round-trip every
 * column, list in sort order, can be pinned by renumbering sort, and can be deleted. Groups are
 * counted by name and renamed, and widget layouts are found by title and updated. offMain clears
 * every table first, so each test starts empty even though the database instance is shared.
 */
package com.example.simpledays.database

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.dao.DayDaoImpl
import app.dao.GroupDaoImpl
import app.entity.Category
import app.entity.CountdownEvent
import app.entity.WidgetLayoutEntity
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.DayRepository

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    /** Room refuses the main thread, which is the test's thread under Robolectric. */
    private fun offMain(block: () -> Unit) {
        // Clearing inside the executor keeps both the clear and the test body off the main thread.
        // get() rethrows any failure, which fails the test.
        Executors.newSingleThreadExecutor().submit(Callable { db.clearAllTables(); block() }).get()
    }

    /**
     * Every column except title, sort and the widget flag gets a fixed value, so the round-trip
     * check can compare them literally.
     */
    private fun day(title: String, sort: Int, widget: Boolean) =
        CountdownEvent(title, 1, "2024-02-10 00:00:00", 3L, sort, 2, widget, "w", "#FF8800", "cake", true)

    /** The query DayMenuListener's 置顶 runs: the titles of the days sorted before [sort]. */
    private fun titlesBefore(dao: DayDaoImpl, sort: Int): List<String> {
        // The second argument reserves one bind slot, and it is filled at index 1.
        val query = RoomSQLiteQuery.acquire("select * from Day where sort < ?", 1)
        query.bindLong(1, sort.toLong())
        // This is Room's guard against running a blocking query inside a suspending transaction.
        dao.database.assertNotSuspendingTransaction()
        // use closes the cursor. generateSequence stops at its first null, which comes when
        // moveToNext runs out of rows.
        return DBUtil.query(dao.database, query, false).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(CursorUtil.getColumnIndexOrThrow(c, "title")) else null }.toList()
        }
    }

    @Test
    fun daysReadBackWholeInListOrderPinAndDelete() = offMain {
        val repository = DayRepository(db.eventDao())
        // "c" is inserted first but has sort 2, so the listing order below comes from sort and not
        // from insertion order.
        val id = repository.insert(day("c", 2, false))
        repository.insert(day("a", 0, true))
        repository.insert(day("b", 1, false))
        val c = repository.getById(id)!!
        assertEquals(
            listOf(id, "c", 1, "2024-02-10 00:00:00", 3L, 2, 2, false, "w", "#FF8800", "cake", true),
            listOf(c.id, c.title, c.type, c.date, c.groupId, c.sort, c.repeatType, c.isUseWidget, c.widgetName,
                c.backgroundColor, c.icon, c.isLunar)
        )
        assertEquals(listOf("a", "b", "c"), repository.getAllDays().map { it.title })
        // Only "a" comes back, and it is also the only day saved with the widget flag set.
        assertEquals(listOf("a"), repository.getDays().map { it.title })

        val dao = db.dayDao() as DayDaoImpl
        // c.sort is 2, so "a" (0) and "b" (1) come before it, while sort 0 has nothing before it.
        assertEquals(listOf("a", "b"), titlesBefore(dao, c.sort))
        assertEquals(listOf<String>(), titlesBefore(dao, 0))
        // Pinning moves "c" to 0 and shifts every other day down by one ("a" to 1, "b" to 2),
        // which gives the order c, a, b.
        c.sort = 0
        dao.update(c)
        repository.getAllDays().filter { it.id != id }.forEach { it.sort += 1; dao.update(it) }
        assertEquals(listOf("c", "a", "b"), repository.getAll().map { it.title })

        // The deletion adapter runs inside a transaction.
        dao.database.runInTransaction { dao.deletionAdapter.handle(c) }
        assertEquals(listOf("a", "b"), repository.getAllDays().map { it.title })
        assertEquals(null, repository.getById(id))
    }

    @Test
    fun groupNameLookupRenameAndWidgetLayoutByTitle() = offMain {
        val groups = db.groupDao() as GroupDaoImpl
        groups.insert(Category("工作"))
        fun named(name: String): Int {
            val query = RoomSQLiteQuery.acquire("select * from `Group` where name = ?", 1)
            query.bindString(1, name)
            return DBUtil.query(groups.database, query, false).use { it.count }
        }
        // named returns the row count for the name: one for the inserted group and none for a name
        // never saved.
        assertEquals(listOf(1, 0), listOf(named("工作"), named("生活")))
        val group = groups.getAll()[0]
        group.name = "生活"
        groups.database.runInTransaction { groups.updateAdapter.handle(group) }
        assertEquals(listOf("生活"), groups.getAll().map { it.name })

        val layouts = db.widgetLayoutDao()
        layouts.insert(WidgetLayoutEntity(title = "单个事项方形", size = "2 × 2", previewName = "p", mainLayoutName = "default_white"))
        layouts.insert(WidgetLayoutEntity(title = "多个事项矩形", size = "4 × 3", previewName = "p", mainLayoutName = "default_mult"))
        // Looking up by title returns the layout row, whose layout field holds the mainLayoutName
        // it was inserted with.
        val mult = db.queryDao().queryEvents("多个事项矩形").single()
        assertEquals("default_mult", mult.layout)
        mult.alpha = 0.3f
        layouts.update(mult)
        // A zero delta requires the stored float to read back exactly.
        assertEquals(0.3f, layouts.getByName("多个事项矩形").single().alpha, 0f)
        assertEquals(0, layouts.getByTitle("本年倒数诗词").size)
    }
}
