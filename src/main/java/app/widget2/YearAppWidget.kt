/*
 * Builds the RemoteViews for a widget showing what remains of the year. It reads the first stored
 * layout row under a fixed name and fills text fields and a progress bar from the days left in the
 * current year. It also sets a scaled, semi-transparent background. It then waits for a tracking
 * post before attaching a click intent that opens MainActivity and pushing the views to the given
 * widget id.
 */
package app.widget2

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.widget.RemoteViews
import com.example.simpledays.MainActivity
import com.example.simpledays.R
import com.example.simpledays.database.AppDatabase
import app.entity.WidgetLayoutEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import java.math.RoundingMode
import java.text.DecimalFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.HashMap
import kotlin.math.floor

suspend fun updateYearAppWidget(cTX: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
    val db = AppDatabase.getDatabase(cTX)
    // 获取小部件信息表
    val sets = db.widgetLayoutDao()
    val setList = sets.getByName("本年倒数方形")
    // At least one layout row with this name must exist; an empty list throws
    // IndexOutOfBoundsException.
    val setting: WidgetLayoutEntity = setList[0]
    val views: RemoteViews
    if (setting.adaptType == 1) {
        views = RemoteViews(cTX.packageName, R.layout.year_app_widget_adapt)
    } else {
        views = RemoteViews(cTX.packageName, R.layout.year_app_widget)
    }
    // 获得今天的日期
    val date = LocalDate.now()
    // 获取今年的年份
    val year = DateTimeFormatter.ofPattern("yyyy").format(date)
    views.setTextViewText(R.id.title, year + "年，剩余")

    // 获取今年最后一天日期
    val endDate = LocalDate.parse("$year-12-31", DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    // 获取距离今年结束剩余天数
    val days = ChronoUnit.DAYS.between(date, endDate).toInt() + 1
    // days counts today, so on December 31 it is 1, and on January 1 of a 365-day year it is 365.
    views.setTextViewText(R.id.countDown, days.toString())

    // 获取三餐次数
    views.setTextViewText(R.id.foodNum, (days * 3).toString())
    // 获取睡眠次数
    views.setTextViewText(R.id.sleepNum, days.toString())
    // One and a half per remaining day, rounded down: 101 days gives 151.
    val laNum = floor(days * 1.5)
    views.setTextViewText(R.id.laNum, laNum.toInt().toString())
    // 获取该年有多少天
    var yearTotalNum = if (year.toInt() % 4 == 0 && year.toInt() % 100 != 0 || year.toInt() % 400 == 0)
        366 else 365
    // 剩余进度
    val rate = (days / yearTotalNum.toDouble() * 100.0)
    // 保留1位小数
    val decimalFormat = DecimalFormat("0.#")
    // FLOOR with the pattern 0.# truncates to one decimal, so 100 of 365 days, 27.397, shows as
    // 27.3%.
    decimalFormat.roundingMode = RoundingMode.FLOOR
    val format = decimalFormat.format(rate) + "%"
    // 获取距离今年结束的百分比text
    views.setTextViewText(R.id.percent, format)
    // 剩余进度条
    views.setProgressBar(R.id.progress, yearTotalNum, (yearTotalNum * rate / 100).toInt(), false)
    // 刷新背景
    val id = cTX.resources.getIdentifier(
        setting.bgName + "_bg",
        "drawable",
        cTX.packageName
    )
    // 透明处理
    val bitmap1 = BitmapFactory.decodeResource(cTX.resources, id)
    val matrix = Matrix()
    // The background is decoded at full size and then scaled to 70 percent with filtering. If
    // decoding returns null, null is passed on to the ImageView.
    matrix.setScale(0.7F, 0.7F)
    val bitmap =
        if (bitmap1 != null) Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.width, bitmap1.height, matrix, true) else bitmap1
    views.setImageViewBitmap(R.id.bg_img, bitmap)
    // Alpha runs from 0 to 255, so a transparency of 0.25 gives (0.75 * 255).toInt() = 191.
    views.setInt(R.id.bg_img, "setImageAlpha", ((1 - setting.transparency) * 255).toInt())
    // 上报
    val map = HashMap<String, String>()
    map["code"] = "WG22-Y"
    // The click intent and updateAppWidget run only after this post returns.
    GlobalScope.async(Dispatchers.IO) {
        RequestUtils.post(map, "/buriedPoint/updateRecord")
    }.await()
    //设置打开页面事件
    val intent = Intent(cTX, MainActivity::class.java)
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    val pendingIntent = PendingIntent.getActivity(cTX, 0, intent,
        PendingIntent.FLAG_IMMUTABLE)
    views.setOnClickPendingIntent(R.id.widget_body, pendingIntent)
    appWidgetManager.updateAppWidget(appWidgetId, views)
}
