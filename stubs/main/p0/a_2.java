// Stand-in for the shipped build's renamed androidx.compose.ui.Alignment (p0.a_2): wraps the real one; b_2/c_2 are
// Alignment.Horizontal/Vertical; a_3 is its Companion: b = TopStart, c = CenterStart, d = Center, e = Top,
// f = CenterVertically, g = Start.
package p0;

import androidx.compose.ui.Alignment;

import composebridge.ComposeBridge;

public class a_2 implements ComposeBridge.Real {
    /** An int the shipped build reads into unused locals. */
    public static int a;

    public final Object real;

    public a_2(Object real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** Alignment.Horizontal */
    public static final class b_2 extends a_2 {
        public b_2(Alignment.Horizontal real) {
            super(real);
        }
    }

    /** Alignment.Vertical */
    public static final class c_2 extends a_2 {
        public c_2(Alignment.Vertical real) {
            super(real);
        }
    }

    /** Alignment.Companion */
    public static final class a_3 {
        public static final a_2 b = new a_2(Alignment.Companion.getTopStart());
        public static final a_2 c = new a_2(Alignment.Companion.getCenterStart());
        public static final a_2 d = new a_2(Alignment.Companion.getCenter());
        public static final c_2 e = new c_2(Alignment.Companion.getTop());
        public static final c_2 f = new c_2(Alignment.Companion.getCenterVertically());
        public static final b_2 g = new b_2(Alignment.Companion.getStart());

        private a_3() {
        }
    }
}
