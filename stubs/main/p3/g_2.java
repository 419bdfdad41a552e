// Stand-in for the shipped build's renamed androidx.glance.appwidget.lazy.LazyItemScope (p3.g_2): wraps the real scope.
package p3;

import androidx.glance.appwidget.lazy.LazyItemScope;

import composebridge.ComposeBridge;

public final class g_2 implements ComposeBridge.Real {
    public final LazyItemScope real;

    public g_2(Object real) {
        this.real = (LazyItemScope) real;
    }

    @Override
    public Object real() {
        return real;
    }
}
