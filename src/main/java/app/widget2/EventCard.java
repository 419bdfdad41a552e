package app.widget2;

import app.entity.CountdownEvent;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class EventCard extends Lambda implements x7.q_2 {
    public final CountdownEvent event;
    public final String typeLabel;
    public final String dateText;
    public final Ref.IntRef dayCount;
    public final int iconResId;
    public final long titleFontSize;
    public final long countFontSize;

    public EventCard(int iconResId, CountdownEvent event, long titleFontSize, String dateText, String typeLabel, Ref.IntRef dayCount, long countFontSize) {
        super(3);
        this.iconResId = iconResId;
        this.event = event;
        this.titleFontSize = titleFontSize;
        this.dateText = dateText;
        this.typeLabel = typeLabel;
        this.dayCount = dayCount;
        this.countFontSize = countFontSize;
    }

    @Override
    public Object I(Object rowScope, Object composer, Object num) {
        t3.p_2 Row = (t3.p_2) rowScope;
        d0.g_2 composer2 = (d0.g_2) composer;
        ((Number) num).intValue();
        // iconResId comes from Resources.getIdentifier, which gives 0 when no drawable matches the
        // event's icon name. The empty string is passed as the second argument.
        l3.p_2.a(new l3.a_2(this.iconResId), "", l3.c_2.h(l3.c_2.z(l3.m_2.a_2.b, 23), 23), 1, composer2, 56, 0);
        // Numbers 8, 12 and 6 go through l3.c_2.z into t3.r_2.a between pieces; changing one
        // shifts only the pieces after it.
        t3.r_2.a(l3.c_2.z(l3.m_2.a_2.b, 8), composer2, 0, 0);
        // EventListItem makes the title 12sp for names of 8 or more characters, 15sp for shorter ones.
        v3.c_2.a(this.event.title, null, new v3.d_2(l3.c_2.a(n0.k_2.d(4281545523L)), new y1.k_2(this.titleFontSize), new v3.b_2(500), 56), 1, composer2, 3072, 2);
        t3.r_2.a(l3.c_2.z(l3.m_2.a_2.b, 12), composer2, 0, 0);
        // The only piece whose modifier goes through the row scope's a method; the others use the
        // plain l3.m_2.a_2.b.
        v3.c_2.a(this.dateText, Row.a(l3.m_2.a_2.b), new v3.d_2(l3.c_2.a(n0.k_2.d(4288256409L)), new y1.k_2(w1.e_2.u(12)), null, 60), 1, composer2, 3072, 0);
        t3.r_2.a(l3.c_2.z(l3.m_2.a_2.b, 6), composer2, 0, 0);
        v3.d_2 labelStyle = new v3.d_2(l3.c_2.a(n0.k_2.d(4284243036L)), new y1.k_2(w1.e_2.u(12)), null, 60);
        // The same composer object under a second name, used for the remaining calls.
        d0.g_2 composer3 = composer2;
        v3.c_2.a(this.typeLabel, l3.m_2.a_2.b, labelStyle, 0, composer3, 48, 8);
        // dayCount is read when the row renders. EventListItem clamps it to 0..99999, and its font is
        // 22sp for counts up to 9999, otherwise 18sp.
        v3.c_2.a(String.valueOf(this.dayCount.element), l3.c_2.l(l3.m_2.a_2.b, 4, 0.0f, 2), new v3.d_2(l3.c_2.a(n0.k_2.d(4281545523L)), new y1.k_2(this.countFontSize), new v3.b_2(500), 56), 1, composer3, 3072, 0);
        // Fixed unit text emitted after the number, with the same colour value and size value as
        // the type label.
        v3.c_2.a("天", l3.m_2.a_2.b, new v3.d_2(l3.c_2.a(n0.k_2.d(4284243036L)), new y1.k_2(w1.e_2.u(12)), null, 60), 0, composer3, 54, 8);
        return Unit.INSTANCE;
    }
}
