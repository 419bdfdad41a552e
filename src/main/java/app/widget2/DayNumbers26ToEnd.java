package app.widget2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Last row: days 26 through lastDay inclusive. The constructor takes lastDay first, unlike its
 * sibling classes.
 */
public final class DayNumbers26ToEnd extends Lambda implements x7.q_2 {
    public final int lastDay;
    public final int year;
    public final int month;
    public final int monthIndex;
    public final int changedMask;

    public DayNumbers26ToEnd(int lastDay, int year, int month, int monthIndex, int changedMask) {
        super(3);
        this.lastDay = lastDay;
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
        int day = 26;
        int last = this.lastDay;
        // When lastDay is below 26 the row is empty. For example, lastDay 28 renders 26, 27 and
        // 28, and lastDay 31 renders six cells.
        if (26 <= last) {
            do {
                DayCell.render(this.year, this.month, this.monthIndex, day, composer2, (this.changedMask << 3) & 896);
                int next = day + 1;
                if (day == last) {
                    break;
                }
                day = next;
            } while (day <= this.lastDay);
        }
        return Unit.INSTANCE;
    }
}
