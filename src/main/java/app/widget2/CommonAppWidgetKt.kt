/*
 * Builds the single-event square home-screen widget. updateAppWidget loads events through
 * getDayData, which asks DayRepository for the saved days and falls back to getFallbackDays when
 * there are none, and it renders only the first event. The layout comes from the first
 * WidgetLayoutEntity stored under "单个事项方形": "red_calendar" has its own branch, and every other
 * layout shares the white/black branch. Both branches fill the title, date and a clamped day
 * count, set a scaled background with adjusted alpha, then record a code that depends on the
 * layout through BuriedPointRequest. In every case, tapping the widget body opens MainActivity,
 * and the finished view is pushed through AppWidgetManager.
 */
package app.widget2

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.TypedValue
import android.widget.RemoteViews
import app.entity.CountdownEvent
import app.entity.WidgetLayoutEntity
import repository.DayRepository
import app.widget.BuriedPointRequest
import app.widget.LunarCalendar
import com.example.simpledays.MainActivity
import com.example.simpledays.R
import com.example.simpledays.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Keyed by DayOfWeek.toString(), which yields the enum constant name, so the lookup for any parsed
 * date finds an entry.
 */
val WEEKDAY_NAMES = mapOf(
    "MONDAY" to "周一",
    "TUESDAY" to "周二",
    "WEDNESDAY" to "周三",
    "THURSDAY" to "周四",
    "FRIDAY" to "周五",
    "SATURDAY" to "周六",
    "SUNDAY" to "周日"
)

/**
 * Suspends on database reads and on the recording request, so it must run inside a coroutine; the
 * view is applied only at the very end, after all waiting has finished.
 */
suspend fun updateAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int
) {
    val dataList = getDayData(context)
    val remoteViews: RemoteViews
    var title = ""// 标题
    // With no events at all, not even fallback ones, the no-data layout is shown, no layout row is
    // queried and no code is recorded.
    if (dataList.isEmpty()) {
        remoteViews = RemoteViews(context.packageName, R.layout.default_white_nodata)
        remoteViews.setTextViewText(R.id.tips_text, "请添加计数日~")
    } else {
        val countdownEntity = dataList[0]
        val widgetEntities: List<WidgetLayoutEntity> = AppDatabase.getDatabase(context).queryDao().queryEvents("单个事项方形")
        // Needs at least one stored row for "单个事项方形"; an empty query result throws here before
        // anything is drawn.
        val widgetEntity = widgetEntities[0]
        if (widgetEntity.layout == "red_calendar") {
            // The layout is resolved by name at runtime, so WidgetLayoutEntity.layout must match a
            // layout resource name exactly.
            val layoutRes =
                context.resources.getIdentifier(widgetEntity.layout, "layout", context.packageName)
            remoteViews = RemoteViews(context.packageName, layoutRes)
            title = countdownEntity.title
            // Titles longer than 8 chars keep their first 7 plus "...": a 10-char title shows as 7
            // chars + "...", while an 8-char title is shown whole.
            if (countdownEntity.title.length > 8) { //1尺  标题起始长度
                title = countdownEntity.title.substring(0, 7) + "..." // 1尺
            }
            remoteViews.setTextViewText(R.id.title, title)

            // type 0 counts down to the date; any other value counts up from it, and the same test
            // picks the direction of daysBetween below.
            val type = if (countdownEntity.type == 0) "剩余" else "累计"
            remoteViews.setTextViewText(R.id.countdown_type_text, type)

            val date = countdownEntity.date
            // The stored string must include a time part that matches this pattern, or parse
            // throws DateTimeParseException; only the date fields are kept.
            val dateObj = LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            // Produces the dotted date followed by the weekday name from WEEKDAY_NAMES; the lunar
            // branch below replaces the whole string, so the weekday is dropped there.
            var targetDate = dateObj.format(DateTimeFormatter.ofPattern("yyyy.MM.dd")) + " " + WEEKDAY_NAMES[dateObj.dayOfWeek.toString()]
            if (countdownEntity.isLunar) { // 如果是农历
                val lunarCalendar = LunarCalendar
                // The Gregorian year, month and day go in, and the three returned parts are passed
                // to lunarDisplay; text part 0 is joined with "年" before parts 1 and 2.
                val lunarDate = lunarCalendar.toLunarDate(dateObj.year, dateObj.monthValue, dateObj.dayOfMonth)
                val lunarText = lunarCalendar.lunarDisplay(lunarDate[0], lunarDate[1], lunarDate[2])
                targetDate = lunarText[0] + "年" + lunarText[1] + lunarText[2]
            }
            remoteViews.setTextViewText(R.id.date, targetDate)

            // 计算日期
            val today = LocalDate.now()
            // ChronoUnit.DAYS.between returns end minus start, so countdowns measure today→date
            // and count-ups measure date→today; a date on the wrong side of today gives a negative
            // number.
            val daysBetween: Int = if (countdownEntity.type == 0) {
                ChronoUnit.DAYS.between(today, dateObj).toInt()
            } else {
                ChronoUnit.DAYS.between(dateObj, today).toInt()
            }
            // Negative spans become 0 and large ones are capped at 99999, so a countdown to a date
            // 3 days in the past shows 0.
            val dayNum = when {
                daysBetween < 0 -> 0
                daysBetween > 99999 -> 99999
                else -> daysBetween
            }
            // Single digits get a leading zero: 0 shows as "00", 7 as "07" and 42 as "42".
            remoteViews.setTextViewText(R.id.countdays, if (dayNum < 10) "0$dayNum" else "$dayNum")
            // 计算位数，动态调整字体大小
            val fontSize = when {
                // Wider numbers get smaller text: 12345 → 44sp, 1000 → 46sp, 100 → 48sp and 99 →
                // 50sp.
                dayNum > 9999 -> 44f
                dayNum > 999 -> 46f
                dayNum > 99 -> 48f
                else -> 50f
            }
            remoteViews.setTextViewTextSize(R.id.countdays, TypedValue.COMPLEX_UNIT_SP, fontSize)

            // 设置背景
            val bgResId = context.resources.getIdentifier("red_calendar_bg", "drawable", context.packageName)
            val options = BitmapFactory.Options()
            val inputBitmap = BitmapFactory.decodeResource(context.resources, bgResId, options)
            // Scaling by 0.7 shrinks both sides, so a 1000×600 source becomes 700×420, which keeps
            // the bitmap carried inside the RemoteViews smaller.
            val matrix = Matrix() // 创建一个矩阵用于缩放
            // 设置缩放比例：0.7 是 70%
            matrix.setScale(0.7f, 0.7f)
            // 生成新的缩放后的图片
            val scaledBitmap = Bitmap.createBitmap(
                inputBitmap, // 原图
                0, 0,        // 起始 x, y
                inputBitmap.width,
                inputBitmap.height,
                matrix,      // 应用缩放矩阵
                true         // 是否启用平滑过滤（抗锯齿）
            )
            remoteViews.setImageViewBitmap(R.id.bg_img, scaledBitmap)
            // widgetEntity.alpha acts as transparency: 0 gives 255 (opaque), 1 gives 0, and 0.3
            // gives 178 because toInt truncates 178.5.
            remoteViews.setInt(R.id.bg_img, "setImageAlpha", ((1 - widgetEntity.alpha) * 255).toInt());// 显示
        } else {
            // Style 1 selects the "_adapt" variant of the same layout name, so "default_white"
            // becomes "default_white_adapt"; other styles use the name as it is.
            val layoutRes: Int = if (widgetEntity.style == 1) {
                context.resources.getIdentifier(
                    widgetEntity.layout + "_adapt",
                    "layout",
                    context.packageName
                )
            } else {
                context.resources.getIdentifier(widgetEntity.layout, "layout", context.packageName)
            }
            remoteViews = RemoteViews(context.packageName, layoutRes)
            // The icon is resolved by name among the drawables, so CountdownEvent.icon must name
            // an existing drawable.
            val iconResId = context.resources.getIdentifier(countdownEntity.icon, "drawable", context.packageName)
            remoteViews.setImageViewBitmap(R.id.icon, BitmapFactory.decodeResource(context.resources, iconResId))
            val word = if (countdownEntity.type == 0) "，剩余" else "，累计"
            // Titles longer than 6 chars keep their first 5 plus "...", and then the type word is
            // appended: a 9-char countdown title becomes 5 chars + "...，剩余".
            if (countdownEntity.title.length > 6) { //2尺  标题起始长度
                title = countdownEntity.title.substring(0, 5) + "..." + word // 2尺
            } else {
                title = countdownEntity.title + word
            }
            remoteViews.setTextViewText(R.id.title, title)
            // The font-size threshold differs from the truncation threshold: a 6-char title is
            // shown whole but already gets the smaller size (13sp for style 1, 12sp otherwise).
            val fontSize = if (widgetEntity.style == 1) {
                if (countdownEntity.title.length < 6) 15f else 13f //1 尺 标题字号 2尺
            } else {
                if (countdownEntity.title.length < 6) 13f else 12f //3 尺 标题字号 4尺
            }
            remoteViews.setTextViewTextSize(R.id.title, TypedValue.COMPLEX_UNIT_SP, fontSize)

            val date = countdownEntity.date
            val dateObj = LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            val targetDate: String =
                if (countdownEntity.isLunar) { // 如果是农历
                val lunarCalendar = LunarCalendar
                val lunarDate =
                    lunarCalendar.toLunarDate(dateObj.year, dateObj.monthValue, dateObj.dayOfMonth)
                val lunarText = lunarCalendar.lunarDisplay(lunarDate[0], lunarDate[1], lunarDate[2])
                lunarText[0] + "年" + lunarText[1] + lunarText[2]
            } else {
                // Unlike the red_calendar branch, the plain date here carries no weekday.
                dateObj.format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))
            }
            remoteViews.setTextViewText(R.id.date, targetDate)
            // 计算日期
            val today = LocalDate.now()
            val daysBetween: Int = if (countdownEntity.type == 0) {
                ChronoUnit.DAYS.between(today, dateObj).toInt()
            } else {
                ChronoUnit.DAYS.between(dateObj, today).toInt()
            }
            val dayNum = when {
                daysBetween < 0 -> 0
                daysBetween > 99999 -> 99999
                else -> daysBetween
            }
            // The same clamping applies as above, but here the number has no zero padding.
            remoteViews.setTextViewText(R.id.countdays, dayNum.toString())
            // 设置字体大小
            val fontSize2 = when (widgetEntity.style) { //1  数字字号 2  3  数字字号 4
                // Style 1 uses 38sp up to 9999 and 32sp from 10000 on; other styles use 36sp and
                // 30sp.
                1 -> if (dayNum <= 9999) 38f else 32f
                else -> if (dayNum <= 9999) 36f else 30f
            }
            remoteViews.setTextViewTextSize(
                R.id.countdays,
                TypedValue.COMPLEX_UNIT_SP,
                fontSize2
            )
            // 设置背景
            val bgName = if (widgetEntity.layout == "default_white") "default_white_bg" else "default_black_bg"
            // Only "default_white" gets the white background; every other layout name gets
            // "default_black_bg". The test reads the stored name, so style 1's "_adapt" suffix
            // does not affect it.
            val bgResId = context.resources.getIdentifier(bgName, "drawable", context.packageName)
            val options = BitmapFactory.Options()
            val inputBitmap = BitmapFactory.decodeResource(context.resources, bgResId, options)
            val matrix = Matrix() // 创建一个矩阵用于缩放
            // 设置缩放比例：0.7 是 70%
            matrix.setScale(0.7f, 0.7f)
            // 生成新的缩放后的图片
            val scaledBitmap = Bitmap.createBitmap(
                inputBitmap, // 原图
                0, 0,        // 起始 x, y
                inputBitmap.width,
                inputBitmap.height,
                matrix,      // 应用缩放矩阵
                true         // 是否启用平滑过滤（抗锯齿）
            )
            remoteViews.setInt(R.id.bg_img, "setImageAlpha", ((1 - widgetEntity.alpha) * 255).toInt());// 显示
            remoteViews.setImageViewBitmap(R.id.bg_img, scaledBitmap)
        }
        // Layout names not listed here reuse the "default_white" code.
        val buriedPointCode = when (widgetEntity.layout) {
            "default_white" -> "WG22-001"
            "default_black" -> "WG22-002"
            "red_calendar" -> "WG22-003"
            else -> "WG22-001"
        }
        //保存埋点
        val params = HashMap<String, String>()
        params["code"] = buriedPointCode
        // The BuriedPointRequest block runs on the IO dispatcher, and await suspends until it
        // finishes, so an exception from it is rethrown here and the widget is not updated.
        val deferred = GlobalScope.async(
            Dispatchers.IO,
            block = BuriedPointRequest(params, "/buriedPoint/updateRecord")
        )
        deferred.await()
    }
    // Built for both the data and no-data layouts, so each of them needs a widget_body view. The
    // widget id travels to MainActivity as an extra, and FLAG_ACTIVITY_NEW_TASK is required
    // because the activity starts from outside an activity context.
    val pendingIntent = PendingIntent.getActivity(
        context, 0,
        Intent(context, MainActivity::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }, PendingIntent.FLAG_IMMUTABLE
    )
    remoteViews.setOnClickPendingIntent(R.id.widget_body, pendingIntent)
    appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
}

/**
 * Returns the stored days, or the repository's fallback days when that list is empty; the fallback
 * list may itself be empty.
 */
suspend fun getDayData(context: Context): List<CountdownEvent> {
    val dayRepository = DayRepository(AppDatabase.getDatabase(context).eventDao())
    val dataList = dayRepository.getDays()
    return dataList.ifEmpty {
        dayRepository.getFallbackDays()
    }
}
