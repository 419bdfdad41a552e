// Stand-in for the shipped build's renamed androidx.compose.ui.Modifier (p0.g_2): wraps the real Modifier;
// a_2 (its companion, a_2.l) is Modifier itself, r = then.
package p0;

import androidx.compose.ui.Modifier;

import composebridge.ComposeBridge;

public class g_2 implements ComposeBridge.Real {
    /** An int the shipped build reads into unused locals. */
    public static int g;

    public final Modifier real;

    public g_2(Modifier real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    public g_2 r(g_2 other) {
        return new g_2(real.then(other.real));
    }

    /** Modifier.Companion */
    public static final class a_2 extends g_2 {
        public static final a_2 l = new a_2();

        private a_2() {
            super(Modifier.Companion);
        }
    }
}
