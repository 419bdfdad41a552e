// Stand-in for the shipped build's renamed androidx.compose.ui.text.font.FontWeight (s1.h_2): wraps the real one;
// m = its Companion, r = Light, s = Bold.
package s1;

import androidx.compose.ui.text.font.FontWeight;

import composebridge.ComposeBridge;

public final class h_2 implements ComposeBridge.Real {
    public static final a_2 m = new a_2();
    public static final h_2 r = new h_2(FontWeight.Companion.getLight());
    public static final h_2 s = new h_2(FontWeight.Companion.getBold());

    public final FontWeight real;

    public h_2(FontWeight real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** FontWeight.Companion */
    public static final class a_2 {
        private a_2() {
        }
    }
}
