package app.widget2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * One row of day cells, 11 through 20.
 */
public final class DayNumbers11To20 extends Lambda implements x7.q_2 {
    public final int year;
    public final int month;
    public final int monthIndex;
    public final int changedMask;

    public DayNumbers11To20(int year, int month, int monthIndex, int changedMask) {
        super(3);
        this.year = year;
        this.month = month;
        this.monthIndex = monthIndex;
        this.changedMask = changedMask;
    }

    @Override
    public Object I(Object rowScope, Object composer, Object num) {
        t3.p_2 Row = (t3.p_2) rowScope;
        d0.g_2 composer2 = (d0.g_2) composer;
        ((Number) num).intValue();
        int day = 11;
        do {
            // This uses the same mask shift as the 1..10 row: bits 4..6 of changedMask become bits
            // 7..9, and every other bit is dropped.
            DayCell.render(this.year, this.month, this.monthIndex, day, composer2, (this.changedMask << 3) & 896);
            day++;
        } while (day <= 20);
        return Unit.INSTANCE;
    }
}
