package app.widget2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * One month item in the 12-item list. Its last day comes from monthDays at the item index.
 */
public final class MonthDayItem extends Lambda implements x7.r_2 {
    public final ArrayList<Integer> monthDays;
    public final int year;
    public final int month;

    public MonthDayItem(ArrayList<Integer> monthDays, int year, int month) {
        super(4);
        this.monthDays = monthDays;
        this.year = year;
        this.month = month;
    }

    @Override
    public Object d0(Object scope, Object num, Object composer, Object num2) {
        p3.g_2 items = (p3.g_2) scope;
        int index = ((Number) num).intValue();
        d0.g_2 composer2 = (d0.g_2) composer;
        int changed = ((Number) num2).intValue();
        int lastDay = this.monthDays.get(index);
        l3.m_2 modifier = l3.c_2.d(l3.m_2.a_2.b);
        float verticalPadding = 3;
        // The item index arrives as monthIndex, num2 as changedMask, and the monthDays entry as
        // lastDay.
        t3.o_2.a(l3.c_2.n(modifier, 0.0f, verticalPadding, 0.0f, verticalPadding, 5), 0, 0, v.i_2.q(composer2, -819890453, true, new MonthDayNumbers(this.year, this.month, index, changed, lastDay)), composer2, 3072, 6);
        return Unit.INSTANCE;
    }
}
