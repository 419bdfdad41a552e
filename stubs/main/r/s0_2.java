// Stand-in for the shipped build's renamed androidx.compose.foundation.ImageKt (r.s0_2): a = Image(Painter ...),
// b = Image(ImageBitmap ..., filterQuality).
package r;

import androidx.compose.foundation.ImageKt;

import composebridge.ComposeBridge;

public final class s0_2 {
    private s0_2() {
    }

    public static void a(x0.b_2 painter, String contentDescription, p0.g_2 modifier, p0.a_2 alignment, g1.d_2 contentScale,
            float alpha, Object colorFilter, runtime.frames.g_2 composer, int changed, int defaults) {
        ComposeBridge.call(ImageKt.class, "Image", painter, contentDescription, modifier, alignment, contentScale, alpha,
                colorFilter, composer, changed, defaults);
    }

    public static void b(u0.v_2 bitmap, String contentDescription, p0.g_2 modifier, p0.a_2 alignment, g1.d_2 contentScale,
            float alpha, Object colorFilter, int filterQuality, runtime.frames.g_2 composer, int changed, int defaults) {
        ComposeBridge.call(ImageKt.class, "Image-5h-nEew", bitmap, contentDescription, modifier, alignment, contentScale,
                alpha, colorFilter, filterQuality, composer, changed, defaults);
    }
}
