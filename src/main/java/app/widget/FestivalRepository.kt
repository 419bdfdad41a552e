package app.widget

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/**
 * Holidays and festivals of one solar year, each call a fresh list (callers change date and
 * daysLeft). Lunar festivals are given on their solar date in that year.
 */
object FestivalRepository {

    private const val IMAGE = "ic_festival"

    private fun festival(name: String, date: LocalDate, color: Long) =
        Festival(name, "$date 00:00:00", IMAGE, color)

    private fun lunar(year: Int, month: Int, day: Int) = LunarCalendar.lunarToSolar(year, month, day)

    /** 清明 (April 4 or 5) by the solar-term rule for 2000-2099. */
    private fun qingming(year: Int): LocalDate {
        val y = year % 100
        return LocalDate.of(year, 4, (y * 0.2422 + 4.81).toInt() - y / 4)
    }

    private fun sunday(year: Int, month: Int, nth: Int): LocalDate =
        LocalDate.of(year, month, 1).with(TemporalAdjusters.dayOfWeekInMonth(nth, DayOfWeek.SUNDAY))

    fun getHolidays(year: Int): ArrayList<Festival> {
        val color = 0xFFFFE3E0
        return arrayListOf(
            festival("元旦", LocalDate.of(year, 1, 1), color),
            festival("春节", lunar(year, 1, 1), color),
            festival("清明节", qingming(year), color),
            festival("劳动节", LocalDate.of(year, 5, 1), color),
            festival("端午节", lunar(year, 5, 5), color),
            festival("中秋节", lunar(year, 8, 15), color),
            festival("国庆节", LocalDate.of(year, 10, 1), color)
        )
    }

    fun getFestivals(year: Int): ArrayList<Festival> {
        val color = 0xFFFFF1D6
        return arrayListOf(
            // 腊八 and 除夕 fall in the last lunar month of the year before.
            festival("腊八节", lunar(year - 1, 12, 8), color),
            festival("除夕", lunar(year, 1, 1).minusDays(1), color),
            festival("元宵节", lunar(year, 1, 15), color),
            festival("七夕节", lunar(year, 7, 7), color),
            festival("重阳节", lunar(year, 9, 9), color)
        )
    }

    fun getExtraFestivals(year: Int): ArrayList<Festival> {
        val color = 0xFFE0F0FF
        return arrayListOf(
            festival("情人节", LocalDate.of(year, 2, 14), color),
            festival("妇女节", LocalDate.of(year, 3, 8), color),
            festival("母亲节", sunday(year, 5, 2), color),
            festival("儿童节", LocalDate.of(year, 6, 1), color),
            festival("父亲节", sunday(year, 6, 3), color),
            festival("教师节", LocalDate.of(year, 9, 10), color),
            festival("圣诞节", LocalDate.of(year, 12, 25), color)
        )
    }
}
