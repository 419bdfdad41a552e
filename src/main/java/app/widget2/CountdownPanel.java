package app.widget2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class CountdownPanel extends Lambda implements x7.q_2 {
    public final Ref.IntRef dayCount;
    public final String dateStr;
    public final ArrayList<Integer> monthDays;
    public final int passedDays;
    public final String percent;
    public final int year;
    public final String title;
    public final int month;

    public CountdownPanel(ArrayList<Integer> monthDays, int year, int month, String dateStr, String title, String percentValue, int passedDays, Ref.IntRef dayCount) {
        super(3);
        this.monthDays = monthDays;
        this.year = year;
        this.month = month;
        this.dateStr = dateStr;
        this.title = title;
        this.percent = percentValue;
        this.passedDays = passedDays;
        this.dayCount = dayCount;
    }

    @Override
    public Object I(Object rowScope, Object composer, Object num) {
        t3.p_2 Row = (t3.p_2) rowScope;
        d0.g_2 composer2 = (d0.g_2) composer;
        ((Number) num).intValue();
        // The modifier chain passes 210 and 120 into l3.c_2.z and l3.c_2.h; monthDays must hold at
        // least 12 entries, since MonthDayList always requests 12 items.
        p3.h_2.a(l3.c_2.h(l3.c_2.z(l3.m_2.a_2.b, 210), 120), 0, new MonthDayList(this.monthDays, this.year, this.month), composer2, 0, 2);
        // The same dayCount reference is handed on, so CountdownInfo reads its current element at
        // render time.
        t3.c_2.a(l3.c_2.e(l3.m_2.a_2.b), 0, 1, (x7.q_2) v.i_2.q(composer2, -819891417, true, new CountdownInfo(this.dateStr, this.title, this.percent, this.passedDays, this.dayCount)), composer2, 3072, 2);
        return Unit.INSTANCE;
    }
}
