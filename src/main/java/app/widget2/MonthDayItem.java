/*
 * Lambda for one item of the month list. It reads that month's day count from monthDays and builds
 * a MonthDayNumbers to emit the day cells. The item index doubles as the month index for every
 * cell below it.
 */
package app.widget2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class MonthDayItem extends Lambda implements x7.r_2 {
    public final ArrayList<Integer> monthDays;
    public final int year;
    public final int month;

    public MonthDayItem(ArrayList<Integer> arrayList, int i, int i2) {
        super(4);
        this.monthDays = arrayList;
        this.year = i;
        this.month = i2;
    }

    @Override
    public Object d0(Object scope, Object num, Object composer, Object num2) {
        p3.g_2 items = (p3.g_2) scope;
        int intValue = ((Number) num).intValue();
        d0.g_2 composer2 = (d0.g_2) composer;
        int intValue2 = ((Number) num2).intValue();
        // Index comes from MonthDayList, which always requests 12 items, so monthDays needs
        // entries at index 0 through 11, or get throws IndexOutOfBoundsException.
        Object obj = this.monthDays.get(intValue);
        int intValue3 = ((Number) obj).intValue();
        l3.m_2 modifier = l3.c_2.d(l3.m_2.a_2.b);
        // The same value 3 is passed twice to l3.c_2.n, as its second and fourth arguments.
        float f = 3;
        // The item index arrives as monthIndex, num2 as changedMask, and the monthDays entry as
        // lastDay.
        t3.o_2.a(l3.c_2.n(modifier, 0.0f, f, 0.0f, f, 5), 0, 0, (x7.q_2) v.i_2.q(composer2, -819890453, true, new MonthDayNumbers(this.year, this.month, intValue, intValue2, intValue3)), composer2, 3072, 6);
        return Unit.INSTANCE;
    }
}
