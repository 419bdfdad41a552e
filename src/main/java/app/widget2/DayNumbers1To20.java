/*
 * Lambda that splits days 1–20 of a month into two groups. It passes one group for days 1–10 and
 * one for days 11–20 to t3.o_2.a. Together with DayNumbers21ToEnd, it covers the whole month for
 * MonthDayNumbers.
 */
package app.widget2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DayNumbers1To20 extends Lambda implements x7.q_2 {
    public final int year;
    public final int month;
    public final int monthIndex;
    public final int changedMask;

    public DayNumbers1To20(int i, int i2, int i3, int i4) {
        super(3);
        this.year = i;
        this.month = i2;
        this.monthIndex = i3;
        this.changedMask = i4;
    }

    @Override
    public Object I(Object rowScope, Object composer, Object num) {
        t3.p_2 Row = (t3.p_2) rowScope;
        d0.g_2 composer2 = (d0.g_2) composer;
        ((Number) num).intValue();
        // Year, month, monthIndex and changedMask are passed through unchanged, so every cell in
        // both groups gets the same month context and flag bits.
        t3.o_2.a(null, 0, 0, (x7.q_2) v.i_2.q(composer2, -819890625, true, new DayNumbers1To10(this.year, this.month, this.monthIndex, this.changedMask)), composer2, 3072, 7);
        // This call comes after the 1–10 group, so days 11–20 are always emitted second.
        t3.o_2.a(null, 0, 0, (x7.q_2) v.i_2.q(composer2, -819890387, true, new DayNumbers11To20(this.year, this.month, this.monthIndex, this.changedMask)), composer2, 3072, 7);
        return Unit.INSTANCE;
    }
}
