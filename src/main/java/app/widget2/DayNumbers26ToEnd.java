/*
 * Lambda that emits day cells from 26 up to and including lastDay. The cell count therefore
 * follows the month length taken from the monthDays entry.
 */
package app.widget2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DayNumbers26ToEnd extends Lambda implements x7.q_2 {
    public final int lastDay;
    public final int year;
    public final int month;
    public final int monthIndex;
    public final int changedMask;

    public DayNumbers26ToEnd(int i, int i2, int i3, int i4, int i5) {
        super(3);
        this.lastDay = i;
        this.year = i2;
        this.month = i3;
        this.monthIndex = i4;
        this.changedMask = i5;
    }

    @Override
    public Object I(Object rowScope, Object composer, Object num) {
        t3.p_2 Row = (t3.p_2) rowScope;
        d0.g_2 composer2 = (d0.g_2) composer;
        ((Number) num).intValue();
        int i2 = 26;
        int i3 = this.lastDay;
        // When lastDay is below 26, no cell is emitted. With 28, the cells are 26, 27 and 28; with
        // 31, they are 26 through 31.
        if (26 <= i3) {
            do {
                DayCell.render(this.year, this.month, this.monthIndex, i2, composer2, (this.changedMask << 3) & 896);
                int i4 = i2 + 1;
                // Stops right after the cell for lastDay is emitted, so lastDay itself is included
                // and nothing beyond it.
                if (i2 == i3) {
                    break;
                }
                i2 = i4;
            } while (i2 <= this.lastDay);
        }
        return Unit.INSTANCE;
    }
}
