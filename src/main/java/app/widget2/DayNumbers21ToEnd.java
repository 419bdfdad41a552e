/*
 * Lambda that covers the days of a month from 21 onward. It passes the fixed block 21–25 to
 * DayNumbers21To25 and the variable block 26–lastDay to DayNumbers26ToEnd. Only this branch needs
 * lastDay, because only the tail varies with month length.
 */
package app.widget2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DayNumbers21ToEnd extends Lambda implements x7.q_2 {
    public final int year;
    public final int month;
    public final int monthIndex;
    public final int changedMask;
    public final int lastDay;

    public DayNumbers21ToEnd(int i, int i2, int i3, int i4, int i5) {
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
        // Days 21–25 need no lastDay, since they exist in every month a monthDays entry could
        // describe.
        t3.o_2.a(null, 0, 0, (x7.q_2) v.i_2.q(composer2, -819891114, true, new DayNumbers21To25(this.year, this.month, this.monthIndex, this.changedMask)), composer2, 3072, 7);
        // lastDay comes first in the DayNumbers26ToEnd constructor, unlike the other fields; keep
        // this order when editing.
        t3.o_2.a(null, 0, 0, (x7.q_2) v.i_2.q(composer2, -819890875, true, new DayNumbers26ToEnd(this.lastDay, this.year, this.month, this.monthIndex, this.changedMask)), composer2, 3072, 7);
        return Unit.INSTANCE;
    }
}
