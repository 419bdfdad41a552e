/*
 * Before each test, saveDays clears the database and saves the four widget layouts plus two days,
 * 10 and 11 days ahead. Each test then creates widgets through the shadow host and reads their
 * text. waitFor polls between main-looper idles because the widgets fill in from coroutines. The
 * main test points RequestUtils at TrackingReceiver, so posted() can check each widget's code was
 * posted once after placement and again after WidgetUpdate.updateView. The other two tests cover
 * an empty database and a post that cannot be delivered.
 */
package com.example.simpledays.ui.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.entity.CountdownEvent
import app.entity.WidgetLayoutEntity
import app.widget.WidgetUpdate
import app.widget2.CommonMultAppWidget
import app.widget2.RequestUtils
import com.example.simpledays.R
import com.example.simpledays.database.AppDatabase
import com.example.simpledays.start.TrackingReceiver
import java.math.RoundingMode
import java.text.DecimalFormat
import java.time.LocalDate
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The RemoteViews widgets, each placed through its receiver as a launcher would, over days saved in the database. */
@RunWith(RobolectricTestRunner::class)
class RemoteViewsWidgetsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.getInstance(context)
    private val host = shadowOf(AppWidgetManager.getInstance(context))
    private val today = LocalDate.now()

    /** Room refuses the main thread, which is the test's thread under Robolectric. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    @Before
    fun saveDays() = offMain {
        db.clearAllTables()
        for ((title, layout) in listOf("单个事项方形" to "default_white", "本年倒数方形" to "default_year",
                "多个事项矩形" to "default_mult", "本年倒数诗词" to "year_poetry")) {
            // The arguments are, in order, the title, an empty size, a preview name built from the
            // layout name, and the layout name itself.
            db.widgetLayoutDao().insert(WidgetLayoutEntity(title, "", layout + "_example", layout))
        }
        // withIndex numbers the days 0 and 1, and that index sets the type, the sort and the extra
        // offset: the first day is 10 days ahead with type 0, the second 11 days ahead with type
        // 1.
        for ((sort, title) in listOf("考试", "生日快乐哦哦哦").withIndex()) {
            val date = today.plusDays(10L + sort).toString() + " 00:00:00"
            db.eventDao().insert(CountdownEvent(title, sort, date, 0, sort, 0, true, "", "#FFFFFF", "none", false))
        }
    }

    /** Waits (idling the main looper) for what the widget's coroutines do. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Up to 100 rounds of 50 ms, about 5 s in all, then an AssertionError naming what was
        // awaited.
        for (i in 0 until 100) if (done()) return else { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        throw AssertionError(what)
    }

    private fun text(widgetId: Int, id: Int): String {
        // Waiting for non-empty text avoids reading the blank layout the widget shows before its
        // data arrives.
        waitFor("text of widget $widgetId") { host.getViewFor(widgetId)?.findViewById<TextView>(id)?.text?.isNotEmpty() == true }
        return host.getViewFor(widgetId).findViewById<TextView>(id).text.toString()
    }

    /**
     * The check passes once the code has been received at least times times. The failure message
     * lists everything received.
     */
    private fun posted(code: String, times: Int = 1) = waitFor("$times× $code in ${TrackingReceiver.received()}") {
        TrackingReceiver.received().count { it == "/buriedPoint/updateRecord code=$code" } >= times
    }

    @Test
    fun eachWidgetShowsTheSavedDaysAndPostsItsCode() {
        System.setProperty(RequestUtils.BASE_URL_PROPERTY, TrackingReceiver.start())
        val single = host.createWidget(CommonAppWidget::class.java, R.layout.default_white_nodata)
        assertEquals("考试，剩余", text(single, R.id.title))
        // The date is shown as the ISO date with its dashes replaced by dots.
        assertEquals(today.plusDays(10).toString().replace('-', '.'), text(single, R.id.date))
        assertEquals("10", text(single, R.id.countdays))
        posted("DF001")
        posted("WG22-001")

        val year = host.createWidget(YearAppWidget::class.java, R.layout.year_app_widget)
        // Counts the days left including today: on day 60 of a 366-day year, 366 − 60 + 1 = 307,
        // and 30700 / 366 = 83.879... is floored to "83.8%".
        val days = today.lengthOfYear() - today.dayOfYear + 1
        val percent = DecimalFormat("0.#").apply { roundingMode = RoundingMode.FLOOR }
        assertEquals(days.toString(), text(year, R.id.countDown))
        assertEquals(percent.format(days * 100.0 / today.lengthOfYear()) + "%", text(year, R.id.percent))
        posted("WG22-Y")

        val poetry = host.createWidget(YearPoetryAppWidget::class.java, R.layout.year_poetry)
        assertEquals(days.toString(), text(poetry, R.id.countDown))
        assertTrue(text(poetry, R.id.poetry) in context.resources.getStringArray(R.array.year_poetry_verses))
        posted("WG42-Y")

        val mult = host.createWidget(CommonMultAppWidget::class.java, R.layout.default_mult)
        // The list box becomes visible once the widget has its data.
        waitFor("list shown") { host.getViewFor(mult).findViewById<View>(R.id.list_view_box).visibility == View.VISIBLE }
        posted("WG43-001")
        val factory = Robolectric.buildService(CommonMultListService::class.java).create().get().onGetViewFactory(Intent())
        // onDataSetChanged reads from Room, so it runs off the main thread.
        offMain { factory.onDataSetChanged() }
        assertEquals(2, factory.count)
        // The second saved day, the one with type 1, renders with "累计" and a count of "0".
        val row = factory.getViewAt(1).apply(context, FrameLayout(context))
        assertEquals(listOf("生日快乐哦哦哦", "累计", "0"),
            listOf(R.id.title, R.id.sub, R.id.countdays).map { row.findViewById<TextView>(it).text.toString() })

        // Renaming the first day and calling updateView should redraw every widget, and each
        // widget's code is then posted a second time.
        offMain { db.eventDao().update(db.eventDao().getAllDays()[0].apply { title = "面试" }) }
        runBlocking { WidgetUpdate.updateView(context) }
        waitFor("single widget refreshed") { text(single, R.id.title) == "面试，剩余" }
        listOf("WG22-001", "WG22-Y", "WG42-Y", "WG43-001").forEach { posted(it, 2) }
    }

    @Test
    fun withNoLayoutRowsAndNoDaysTheMultiEventWidgetUpdatesWithoutACrash() {
        offMain { db.clearAllTables() }
        val crashes = CopyOnWriteArrayList<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // Widget work runs off the test thread, so exceptions from any thread are collected here.
        // The previous handler is restored in finally so other tests keep it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            host.createWidget(CommonMultAppWidget::class.java, R.layout.default_mult)
            for (i in 0 until 20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
            assertEquals(listOf<Throwable>(), crashes)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }

    @Test
    fun aPostThatCannotBeDeliveredStillDrawsTheWidget() {
        // Nothing is expected to accept a connection on port 1 of the loopback address, so the
        // post fails while the widget must still draw.
        System.setProperty(RequestUtils.BASE_URL_PROPERTY, "http://127.0.0.1:1")
        val single = host.createWidget(CommonAppWidget::class.java, R.layout.default_white_nodata)
        assertEquals("10", text(single, R.id.countdays))
    }
}
