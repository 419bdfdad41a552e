// Stand-in for the shipped build's renamed androidx.compose.foundation.lazy.LazyListScope (v.d0_2): wraps the real
// scope; a_2.a = item$default(key, content) of foundation 1.1, which 1.7.6 still carries.
package v;

import androidx.compose.foundation.lazy.LazyListScope;

import composebridge.ComposeBridge;

import kotlin.jvm.functions.Function3;

public final class d0_2 implements ComposeBridge.Real {
    public final LazyListScope real;

    public d0_2(Object real) {
        this.real = (LazyListScope) real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** LazyListScope.DefaultImpls */
    public static final class a_2 {
        private a_2() {
        }

        public static void a(d0_2 scope, Object key, Function3<?, ?, ?, ?> content, int mask, Object marker) {
            ComposeBridge.call(LazyListScope.class, "item$default", scope, key, content, mask, marker);
        }
    }
}
