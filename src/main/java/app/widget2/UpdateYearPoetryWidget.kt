/*
 * Builds the year-poetry RemoteViews from today's date, a verse resource and the stored background
 * transparency. It waits for a tracking post on the IO dispatcher, sets a tap to open
 * MainActivity, and only then pushes the views to the given widget.
 */
package app.widget2

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.example.simpledays.MainActivity
import com.example.simpledays.R
import com.example.simpledays.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.RoundingMode
import java.text.DecimalFormat
import java.time.LocalDate

/**
 * The year-poetry widget (4×2): this year's days left and their share of the year, counted as the year
 * widget counts them (today included), with one verse of the app's list, a new one each day.
 */
object UpdateYearPoetryWidget {
    suspend fun update(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val today = LocalDate.now()
        val yearDays = today.lengthOfYear()
        // Today counts as a day left: January 1 of a 365-day year gives 365, and December 31 gives
        // 1.
        val days = yearDays - today.dayOfYear + 1
        val views = RemoteViews(context.packageName, R.layout.year_poetry)
        views.setTextViewText(R.id.title, "${today.year}年，剩余")
        views.setTextViewText(R.id.countDown, days.toString())
        val decimalFormat = DecimalFormat("0.#")
        // Floored to one decimal, so 1 day out of 365 is 0.27…% and shows as 0.2%.
        decimalFormat.roundingMode = RoundingMode.FLOOR
        views.setTextViewText(R.id.percent, decimalFormat.format(days * 100.0 / yearDays) + "%")
        views.setProgressBar(R.id.progress, yearDays, days, false)
        val verses = context.resources.getStringArray(R.array.year_poetry_verses)
        // The verse index cycles with the day of the year.
        views.setTextViewText(R.id.poetry, verses[today.dayOfYear % verses.size])
        val setting = AppDatabase.getDatabase(context).widgetLayoutDao().getByName("本年倒数诗词").firstOrNull()
        // alpha is stored as transparency: 0.3 gives an image alpha of 178, and no stored row
        // gives 255, which is fully opaque.
        views.setInt(R.id.bg_img, "setImageAlpha", ((1 - (setting?.alpha ?: 0f)) * 255).toInt())
        // The update suspends here until the post returns or times out; RequestUtils swallows its
        // failures.
        withContext(Dispatchers.IO) {
            RequestUtils.post(hashMapOf("code" to "WG42-Y"), "/buriedPoint/updateRecord")
        }
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        views.setOnClickPendingIntent(R.id.widget_body, pendingIntent)
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}

suspend fun updateYearPoetryWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) =
    UpdateYearPoetryWidget.update(context, appWidgetManager, appWidgetId)
