// Stand-in for the shipped build's renamed androidx.compose.foundation.lazy.LazyItemScope (v.g_2): wraps the real scope.
package v;

import androidx.compose.foundation.lazy.LazyItemScope;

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
