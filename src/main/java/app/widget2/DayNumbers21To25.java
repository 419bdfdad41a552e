/*
 * Lambda that emits day cells 21 through 25. Every month length reaches these days, so this range
 * has no upper bound to check.
 */
package app.widget2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DayNumbers21To25 extends Lambda implements x7.q_2 {
    public final int year;
    public final int month;
    public final int monthIndex;
    public final int changedMask;

    public DayNumbers21To25(int i, int i2, int i3, int i4) {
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
        int i2 = 21;
        // Always exactly five calls, with the same flag arithmetic as the other day groups:
        // changedMask 80 gives (640) & 896 = 640.
        do {
            DayCell.render(this.year, this.month, this.monthIndex, i2, composer2, (this.changedMask << 3) & 896);
            i2++;
        } while (i2 <= 25);
        return Unit.INSTANCE;
    }
}
