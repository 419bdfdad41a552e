/*
 * Converts between solar and lunar dates by counting days from BASE and walking the lunar year and
 * month lengths decoded from LUNAR_INFO. months gives a year's months in order, with a leap month
 * placed right after its regular month. solarToLunar subtracts whole years and then months from
 * the day offset, and lunarToSolar adds them back up. lunarDisplay only turns a lunar date into
 * its Chinese names.
 */
package app.widget

import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Chinese lunar calendar for the lunar years 1900-2100 (solar 1900-01-31 to 2101-01-28).
 * A lunar date is [year, month, day]; the month is negative for a leap month (-2 = 闰二月).
 */
object LunarCalendar {

    /**
     * One entry per lunar year from 1900: bits 0-3 the leap month (0 = none), bits 4-15 months
     * 12..1 (set = 30 days, else 29), bit 16 the leap month has 30 days.
     */
    private val LUNAR_INFO = intArrayOf(
        0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
        0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
        0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
        0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
        0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
        0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
        0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
        0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
        0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
        0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
        0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
        0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
        0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
        0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
        0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
        0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
        0x0a2e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
        0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
        0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
        0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
        0x0d520
    )

    /** 1900 正月初一 */
    private val BASE: LocalDate = LocalDate.of(1900, 1, 31)

    /**
     * Indexed in lunarDisplay by (year - 4) mod 10 and mod 12, so 1984 gives index 0 in both,
     * which is 甲子.
     */
    private const val GAN = "甲乙丙丁戊己庚辛壬癸"
    private const val ZHI = "子丑寅卯辰巳午未申酉戌亥"
    private const val MONTHS = "正二三四五六七八九十冬腊"
    private const val DIGITS = "一二三四五六七八九十"

    /**
     * The low four bits of the year's entry: 0 when the year has no leap month, otherwise the
     * month that the leap month follows.
     */
    private fun leapMonth(year: Int) = LUNAR_INFO[year - 1900] and 0xf

    /** Months of a lunar year in order, as (signed month, days). */
    private fun months(year: Int): List<Pair<Int, Int>> {
        val info = LUNAR_INFO[year - 1900]
        val list = ArrayList<Pair<Int, Int>>()
        for (m in 1..12) {
            // Month m's length bit is 0x10000 shr m, so month 1 reads bit 15 (0x8000) and month 12
            // reads bit 4 (0x10).
            list.add(m to if (info and (0x10000 shr m) != 0) 30 else 29)
            // A leap month is added as -m just after month m, with its length taken from bit 16,
            // so a year with leap month 6 lists 13 months: 1..6, -6, 7..12.
            if (m == leapMonth(year)) list.add(-m to if (info and 0x10000 != 0) 30 else 29)
        }
        return list
    }

    /** Solar date to lunar [year, month, day] (month negative for a leap month). */
    fun solarToLunar(year: Int, month: Int, day: Int): IntArray {
        // Days since lunar 1900-01-01; require rejects any date before BASE.
        var offset = ChronoUnit.DAYS.between(BASE, LocalDate.of(year, month, day)).toInt()
        require(offset >= 0) { "before 1900-01-31" }
        var lunarYear = 1900
        // Subtracts whole lunar years until the rest fits in one year, so afterwards offset is
        // below lunarYear's length.
        while (true) {
            val yearDays = months(lunarYear).sumOf { it.second }
            if (offset < yearDays) break
            offset -= yearDays
            lunarYear++
        }
        // The first month longer than the remaining offset holds the date, and offset + 1 turns
        // the 0-based count into a day: offset 0 on BASE gives [1900, 1, 1].
        for ((m, days) in months(lunarYear)) {
            if (offset < days) return intArrayOf(lunarYear, m, offset + 1)
            offset -= days
        }
        // The month lengths sum to the year length used above, so a month always matches before
        // this point.
        throw IllegalStateException()
    }

    /** Lunar date (month negative for a leap month) to its solar date. */
    fun lunarToSolar(year: Int, month: Int, day: Int): LocalDate {
        var days = 0L
        for (y in 1900 until year) days += months(y).sumOf { it.second }
        for ((m, length) in months(year)) {
            // The month must be given in signed form; -m stops after month m, because the leap
            // month follows it.
            if (m == month) break
            days += length
        }
        // Day 1 is the month's first day, hence day - 1: lunarToSolar(1900, 1, 1) is BASE itself.
        return BASE.plusDays(days + day - 1)
    }

    /** Names of a lunar date: [year (干支), month (正月…腊月, 闰 for leap), day (初一…三十)]. */
    fun lunarDisplay(year: Int, month: Int, day: Int): ArrayList<String> {
        val yearName = "${GAN[(year - 4).mod(10)]}${ZHI[(year - 4).mod(12)]}"
        val monthName = (if (month < 0) "闰" else "") + MONTHS[Math.abs(month) - 1] + "月"
        // Day names by range: 10 gives 初十, 15 gives 十五, 20 gives 二十, 23 gives 廿三, and any day past
        // 29 gives 三十.
        val dayName = when {
            day <= 10 -> "初" + DIGITS[day - 1]
            day < 20 -> "十" + DIGITS[day - 11]
            day == 20 -> "二十"
            day < 30 -> "廿" + DIGITS[day - 21]
            else -> "三十"
        }
        return arrayListOf(yearName, monthName, dayName)
    }

    /**
     * These five are aliases of solarToLunar and lunarDisplay and add no behaviour.
     */
    fun toLunar(year: Int, month: Int, day: Int) = solarToLunar(year, month, day)
    fun toLunarDate(year: Int, month: Int, day: Int) = solarToLunar(year, month, day)
    fun describe(year: Int, month: Int, day: Int) = lunarDisplay(year, month, day)
    fun lunarDateNames(year: Int, month: Int, day: Int) = lunarDisplay(year, month, day)
    fun lunarToChinese(year: Int, month: Int, day: Int) = lunarDisplay(year, month, day)
}
