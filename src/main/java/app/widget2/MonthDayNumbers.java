/*
 * Lambda that emits every day cell of one month in two halves. The first half is days 1–20 via
 * DayNumbers1To20; the second is days 21 through lastDay via DayNumbers21ToEnd. In the end the
 * days fall into four blocks: 1–10, 11–20, 21–25 and 26–lastDay.
 */
package app.widget2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class MonthDayNumbers extends Lambda implements x7.q_2 {
    public final int year;
    public final int month;
    public final int monthIndex;
    public final int changedMask;
    public final int lastDay;

    public MonthDayNumbers(int i, int i2, int i3, int i4, int i5) {
        super(3);
        this.year = i;
        this.month = i2;
        this.monthIndex = i3;
        this.changedMask = i4;
        this.lastDay = i5;
    }

    @Override
    public Object I(Object rowScope, Object composer, Object num) {
        t3.p_2 Row = (t3.p_2) rowScope;
        d0.g_2 composer2 = (d0.g_2) composer;
        ((Number) num).intValue();
        // The first half needs no month length, so lastDay is not passed.
        t3.o_2.a(null, 0, 0, (x7.q_2) v.i_2.q(composer2, -819890681, true, new DayNumbers1To20(this.year, this.month, this.monthIndex, this.changedMask)), composer2, 3072, 7);
        // lastDay decides how far the tail runs: with 30, the last block emits days 26–30, five
        // cells; with 28, it emits three.
        t3.o_2.a(null, 0, 0, (x7.q_2) v.i_2.q(composer2, -819891138, true, new DayNumbers21ToEnd(this.year, this.month, this.monthIndex, this.changedMask, this.lastDay)), composer2, 3072, 7);
        return Unit.INSTANCE;
    }
}
