// Stand-in for the shipped build's renamed androidx.compose.foundation.layout.Arrangement (u.a_2): a = the object,
// b = Start, c = Top, e = Center, f = SpaceBetween; c_2/d_2/j_2 = Horizontal/HorizontalOrVertical/Vertical.
package u;

import androidx.compose.foundation.layout.Arrangement;

import composebridge.ComposeBridge;

public class a_2 {
    public static final a_2 a = new a_2();
    public static final c_2 b = new c_2(Arrangement.INSTANCE.getStart());
    public static final j_2 c = new j_2(Arrangement.INSTANCE.getTop());
    public static final d_2 e = new d_2(Arrangement.INSTANCE.getCenter());
    public static final d_2 f = new d_2(Arrangement.INSTANCE.getSpaceBetween());

    private a_2() {
    }

    /** Arrangement.Horizontal */
    public static class c_2 implements ComposeBridge.Real {
        public final Object real;

        public c_2(Object real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }
    }

    /** Arrangement.HorizontalOrVertical */
    public static final class d_2 extends c_2 {
        /**
         * Unlike Compose's HorizontalOrVertical, which is also Vertical, this class extends only
         * c_2, so e and f cannot go where a j_2 is expected.
         */
        public d_2(Object real) {
            super(real);
        }
    }

    /** Arrangement.Vertical */
    public static final class j_2 implements ComposeBridge.Real {
        public final Object real;

        public j_2(Object real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }
    }
}
