// Stand-in for the shipped build's renamed androidx.compose.ui.layout.ContentScale (g1.d_2): wraps the real object;
// a_2.b = ContentScale.Crop.
package g1;

import androidx.compose.ui.layout.ContentScale;

import composebridge.ComposeBridge;

public class d_2 implements ComposeBridge.Real {
    public final ContentScale real;

    public d_2(ContentScale real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** ContentScale.Companion */
    public static final class a_2 {
        public static final d_2 b = new d_2(ContentScale.Companion.getCrop());

        private a_2() {
        }
    }
}
