/*
 * Draws one square of a year grid, coloured by the square's position relative to today, and
 * refreshes a Glance widget. After the refresh it posts a tracking record and waits for the post
 * to finish.
 */
package app.widget2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import java.util.HashMap

/**
 * Example with currentMonth 3 and today 10: monthIndex 2 with day 10 is green. MonthIndex 2 with
 * day 5, and monthIndex 1 with any day, are dark grey. MonthIndex 2 with day 12 is light grey.
 */
@Composable
fun LatticeCell(
    currentMonth: Int,
    today: Int,
    monthIndex: Int,
    day: Int
) {
    // Column currentMonth - 1 is the current month.
    val currentMonthIndex = currentMonth - 1
    // Green marks today's cell (currentMonthIndex, today). Cells above it in that column and every
    // earlier column are dark grey. Everything else is light grey.
    val color = Color(
        if (monthIndex == currentMonthIndex && day == today) 0xFF20D01C
        else if (monthIndex == currentMonthIndex && today > day || monthIndex < currentMonthIndex) 0xFF666666
        else 0xFFDDDDDD
    )
    var columnModifier = GlanceModifier.width(4.dp).height(4.dp).background(
        color
    )
    Box(
        modifier = GlanceModifier.padding(end = 2.dp),
        content = {
            Box(
                modifier = columnModifier,
                content = {

                }
            )
        }
    )
}

suspend fun updateLatticeYearAppWidget(
    cTX: Context,
    glanceAppWidget: GlanceAppWidget,
    glanceId: GlanceId
) {

    startWorkManager(cTX)
    glanceAppWidget.update(cTX, glanceId)
    val map = HashMap<String, String>()
    map["code"] = "WG42-L"
    // await suspends until the post completes, so this function returns only after the record is
    // sent, and an exception from the post is rethrown here.
    GlobalScope.async(Dispatchers.IO) {
        RequestUtils.post(map, "/buriedPoint/updateRecord")
    }.await()
}
