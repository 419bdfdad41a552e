package app.widget2;

import app.entity.CountdownEvent;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * One event row: icon, event name, date text, a label, the day count and a trailing unit
 * character. EventListItem sets every field once, and none changes afterwards.
 */
public final class EventCard extends y7.j_2 implements x7.q_2 {
    public final CountdownEvent event;
    public final String subtitle;
    public final String title;
    public final Ref.IntRef count;
    public final int identifier;
    public final long color;
    public final long tintColor;

    public EventCard(int i, CountdownEvent countdownEvent, long j, String str, String str2, Ref.IntRef intRef, long j2) {
        super(3);
        this.identifier = i;
        this.event = countdownEvent;
        this.color = j;
        this.title = str;
        this.subtitle = str2;
        this.count = intRef;
        this.tintColor = j2;
    }

    @Override
    public Object I(Object rowScope, Object composer, Object num) {
        t3.p_2 Row = (t3.p_2) rowScope;
        d0.g_2 composer2 = (d0.g_2) composer;
        ((Number) num).intValue();
        l3.p_2.a(new l3.a_2(this.identifier), "", l3.c_2.h(l3.c_2.z(l3.m_2.a_2.b, 23), 23), 1, composer2, 56, 0);
        t3.r_2.a(l3.c_2.z(l3.m_2.a_2.b, 8), composer2, 0, 0);
        // Despite its name, color holds the value EventListItem builds from 12 for names of 8 or
        // more characters, or from 15 for shorter ones.
        v3.c_2.a(this.event.title, null, new v3.d_2(l3.c_2.a(n0.k_2.d(4281545523L)), new y1.k_2(this.color), new v3.b_2(500), 56), 1, composer2, 3072, 2);
        t3.r_2.a(l3.c_2.z(l3.m_2.a_2.b, 12), composer2, 0, 0);
        v3.c_2.a(this.title, Row.a(l3.m_2.a_2.b), new v3.d_2(l3.c_2.a(n0.k_2.d(4288256409L)), new y1.k_2(w1.e_2.u(12)), null, 60), 1, composer2, 3072, 0);
        t3.r_2.a(l3.c_2.z(l3.m_2.a_2.b, 6), composer2, 0, 0);
        v3.d_2 labelStyle = new v3.d_2(l3.c_2.a(n0.k_2.d(4284243036L)), new y1.k_2(w1.e_2.u(12)), null, 60);
        d0.g_2 composer3 = composer2;
        v3.c_2.a(this.subtitle, l3.m_2.a_2.b, labelStyle, 0, composer3, 48, 8);
        // count is read when the row renders. EventListItem clamps it to 0..99999, and tintColor
        // is built from 22 for counts up to 9999, otherwise from 18.
        v3.c_2.a(String.valueOf(this.count.element), l3.c_2.l(l3.m_2.a_2.b, 4, 0.0f, 2), new v3.d_2(l3.c_2.a(n0.k_2.d(4281545523L)), new y1.k_2(this.tintColor), new v3.b_2(500), 56), 1, composer3, 3072, 0);
        v3.c_2.a("天", l3.m_2.a_2.b, new v3.d_2(l3.c_2.a(n0.k_2.d(4284243036L)), new y1.k_2(w1.e_2.u(12)), null, 60), 0, composer3, 54, 8);
        return Unit.INSTANCE;
    }
}
