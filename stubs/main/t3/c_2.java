// Stand-in for the shipped build's renamed androidx.glance.layout.ColumnKt (t3.c_2): a = Column(modifier,
// verticalAlignment, horizontalAlignment, content); the content sees the column's scope as t3.d_2.
package t3;

import androidx.glance.layout.ColumnKt;
import androidx.glance.layout.ColumnScope;

import composebridge.ComposeBridge;

public final class c_2 {
    static {
        ComposeBridge.javaSide(ColumnScope.class, d_2::new);
    }

    private c_2() {
    }

    public static void a(l3.m_2 modifier, int verticalAlignment, int horizontalAlignment, x7.q_2 content,
            d0.g_2 composer, int changed, int defaults) {
        ComposeBridge.call(ColumnKt.class, "Column-K4GKKTE", modifier, verticalAlignment, horizontalAlignment, content,
                composer, changed, defaults);
    }
}
