// Stand-in for the shipped build's renamed androidx.compose.ui.graphics.ImageBitmap (u0.v_2): wraps the real one;
// a_2.a stands for ImageBitmap.Companion.
package u0;

import androidx.compose.ui.graphics.ImageBitmap;

import composebridge.ComposeBridge;

public final class v_2 implements ComposeBridge.Real {
    public final ImageBitmap real;

    public v_2(ImageBitmap real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** ImageBitmap.Companion */
    public static final class a_2 {
        public static final a_2 a = new a_2();

        private a_2() {
        }
    }
}
