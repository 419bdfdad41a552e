/*
 * Lambda that fills a p3.r_2 with one MonthDayItem per month. year and month are passed unchanged
 * to every item.
 */
package app.widget2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class MonthDayList extends Lambda implements x7.l_2 {
    public final ArrayList<Integer> monthDays;
    public final int year;
    public final int month;

    public MonthDayList(ArrayList<Integer> arrayList, int i, int i2) {
        super(1);
        this.monthDays = arrayList;
        this.year = i;
        this.month = i2;
    }

    @Override
    public Object N(Object o) {
        p3.r_2 LazyColumn = (p3.r_2) o;
        k0.a_2 itemContent = v.i_2.r(-985530741, true, new MonthDayItem(this.monthDays, this.year, this.month));
        // The count is fixed at 12, not monthDays.size(); any entries past index 11 are never
        // read.
        LazyColumn.a(12, p3.q_2.m, (x7.r_2) itemContent);
        return Unit.INSTANCE;
    }
}
