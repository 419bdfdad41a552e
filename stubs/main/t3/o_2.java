// Stand-in for the shipped build's renamed androidx.glance.layout.RowKt (t3.o_2): a = Row(modifier,
// horizontalAlignment, verticalAlignment, content); the content sees the row's scope as t3.p_2.
package t3;

import androidx.glance.layout.RowKt;
import androidx.glance.layout.RowScope;

import composebridge.ComposeBridge;

public final class o_2 {
    static {
        ComposeBridge.javaSide(RowScope.class, p_2::new);
    }

    private o_2() {
    }

    public static void a(l3.m_2 modifier, int horizontalAlignment, int verticalAlignment, x7.q_2 content,
            d0.g_2 composer, int changed, int defaults) {
        ComposeBridge.call(RowKt.class, "Row-lMAjyxE", modifier, horizontalAlignment, verticalAlignment, content,
                composer, changed, defaults);
    }
}
