// Stand-in for the shipped build's renamed androidx.compose.foundation.layout.RowScope (u.n0_2): wraps the real
// scope; a_2.a = RowScope.weight$default.
package u;

import androidx.compose.foundation.layout.RowScope;

import composebridge.ComposeBridge;

public class n0_2 implements ComposeBridge.Real {
    public final RowScope real;

    public n0_2(Object real) {
        this.real = (RowScope) real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** RowScope.DefaultImpls */
    public static final class a_2 {
        private a_2() {
        }

        public static p0.g_2 a(n0_2 scope, p0.g_2 modifier, float weight, boolean fill, int mask, Object marker) {
            return new p0.g_2((androidx.compose.ui.Modifier) ComposeBridge.call(RowScope.class, "weight$default",
                    scope, modifier, weight, fill, mask, marker));
        }
    }
}
