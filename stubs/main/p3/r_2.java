// Stand-in for the shipped build's renamed androidx.glance.appwidget.lazy.LazyListScope (p3.r_2): wraps the real
// scope; a = items(count, itemId, itemContent), whose content sees the item scope as p3.g_2.
package p3;

import androidx.glance.appwidget.lazy.LazyListScope;

import composebridge.ComposeBridge;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class r_2 implements ComposeBridge.Real {
    public final LazyListScope real;

    public r_2(Object real) {
        this.real = (LazyListScope) real;
    }

    @Override
    public Object real() {
        return real;
    }

    public void a(int count, Function1 itemId, x7.r_2 itemContent) {
        real.items(count, itemId, (Function4) ComposeBridge.real(itemContent));
    }
}
