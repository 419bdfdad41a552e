package app.widget2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import java.math.RoundingMode
import java.text.DecimalFormat
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlin.jvm.internal.Ref

/**
 * 本年格子 Glance APP WIDGET: this year's days as a lattice, one line per month (CountdownPanel),
 * beside the date, the days passed before today and their share of the year.
 */
class CommonGlanceWidget : n3.x_2() {
    @Composable
    override fun Content() {
        val today = LocalDate.now()
        val monthDays = ArrayList((1..12).map { YearMonth.of(today.year, it).lengthOfMonth() })
        val dayCount = Ref.IntRef().apply { element = today.lengthOfYear() }
        val passedDays = today.dayOfYear - 1
        // Floored to one decimal, as the year widget does.
        val percent = DecimalFormat("0.#").apply { roundingMode = RoundingMode.FLOOR }
            .format(passedDays * 100.0 / dayCount.element)
        Row(
            GlanceModifier.fillMaxSize().background(Color.White).padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CountdownPanel(
                monthDays, today.year, today.monthValue, DateTimeFormatter.ofPattern("yyyy.MM.dd").format(today),
                today.year.toString() + "年，已过", percent, passedDays, dayCount
            ).I(t3.p_2(this), runtime.frames.g_2.of(currentComposer), 0)
        }
    }
}
