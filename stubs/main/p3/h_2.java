// Stand-in for the shipped build's renamed androidx.glance.appwidget.lazy.LazyListKt (p3.h_2): a =
// LazyColumn(modifier, horizontalAlignment, content); the content sees the list's scope as p3.r_2, its items
// their scope as p3.g_2.
package p3;

import androidx.glance.appwidget.lazy.LazyItemScope;
import androidx.glance.appwidget.lazy.LazyListKt;
import androidx.glance.appwidget.lazy.LazyListScope;

import composebridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class h_2 {
    static {
        ComposeBridge.javaSide(LazyItemScope.class, g_2::new);
    }

    private h_2() {
    }

    public static void a(l3.m_2 modifier, int horizontalAlignment, x7.l_2 content, d0.g_2 composer,
            int changed, int defaults) {
        Function1<LazyListScope, Unit> scoped = scope -> {
            content.N(new r_2(scope));
            return Unit.INSTANCE;
        };
        ComposeBridge.call(LazyListKt.class, "LazyColumn-EiNPFjs", modifier, horizontalAlignment, scoped, composer,
                changed, defaults);
    }
}
