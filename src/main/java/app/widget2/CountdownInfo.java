/*
 * Lambda that emits four text lines in a fixed order: the date string, the title, the percentage
 * with "%" appended, and "passed / total" days. It receives a column scope and a composer.
 * CountdownPanel builds it and passes it to t3.c_2.a. Each line goes through v3.c_2.a with a
 * v3.d_2 style.
 */
package app.widget2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class CountdownInfo extends Lambda implements x7.q_2 {
    public final Ref.IntRef dayCount;
    public final String dateStr;
    public final int passedDays;
    public final String percentValue;
    public final String title;

    public CountdownInfo(String str, String str2, String str3, int i, Ref.IntRef intRef) {
        super(3);
        this.dateStr = str;
        this.title = str2;
        this.percentValue = str3;
        this.passedDays = i;
        this.dayCount = intRef;
    }

    @Override
    public Object I(Object columnScope, Object composer, Object num) {
        t3.d_2 Column = (t3.d_2) columnScope;
        d0.g_2 composer2 = (d0.g_2) composer;
        ((Number) num).intValue();
        v3.c_2.a(this.dateStr, null, new v3.d_2(null, new y1.k_2(w1.e_2.u(12)), null, 61), 0, composer2, 0, 10);
        String str = this.title;
        // title must not be null; Intrinsics.checkNotNull throws NullPointerException before
        // anything after the date line is emitted.
        Intrinsics.checkNotNull(str);
        v3.c_2.a(str, l3.c_2.n(l3.m_2.a_2.b, 0.0f, 0.0f, 0.0f, 4, 7), new v3.d_2(null, new y1.k_2(w1.e_2.u(12)), null, 61), 0, composer2, 0, 8);
        // Only this line gets its own colour, the value 20 for w1.e_2.u and the weight object
        // v3.b_2(700). A percentValue of "37" shows as "37%".
        v3.c_2.a(Intrinsics.stringPlus(this.percentValue, "%"), l3.c_2.n(l3.m_2.a_2.b, 0.0f, 4, 0.0f, 8, 5), new v3.d_2(l3.c_2.a(n0.k_2.d(4283782485L)), new y1.k_2(w1.e_2.u(20)), new v3.b_2(700), 56), 0, composer2, 0, 8);
        // For example, passedDays 135 and dayCount.element 365 give "135 / 365".
        v3.c_2.a(this.passedDays + " / " + this.dayCount.element, null, new v3.d_2(null, new y1.k_2(w1.e_2.u(12)), null, 61), 0, composer2, 0, 10);
        return Unit.INSTANCE;
    }
}
