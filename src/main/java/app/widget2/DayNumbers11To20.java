/*
 * Lambda that emits day cells 11 through 20 for one month. It is the second of the two groups
 * DayNumbers1To20 builds.
 */
package app.widget2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DayNumbers11To20 extends Lambda implements x7.q_2 {
    public final int year;
    public final int month;
    public final int monthIndex;
    public final int changedMask;

    public DayNumbers11To20(int i, int i2, int i3, int i4) {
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
        int i2 = 11;
        do {
            // Always exactly ten calls. The flag argument keeps bits 4–6 of changedMask, moved up
            // to bits 7–9: 112 gives 896, 16 gives 128, and 15 gives 0.
            DayCell.render(this.year, this.month, this.monthIndex, i2, composer2, (this.changedMask << 3) & 896);
            i2++;
        } while (i2 <= 20);
        return Unit.INSTANCE;
    }
}
