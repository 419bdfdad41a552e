// Stand-in for the shipped build's renamed BackgroundKt + PaddingKt + BorderStrokeKt (e.c_2): b = BorderStroke,
// d = background$default, k = padding(all), l = padding(start, top, end, bottom), m = its $default form.
package e;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import composebridge.ComposeBridge;

public final class c_2 {
    private c_2() {
    }

    public static r.k_2 b(float width, long color) {
        return new r.k_2((BorderStroke) ComposeBridge.call(BorderStrokeKt.class, "BorderStroke-cXLIe8U", width, color));
    }

    public static p0.g_2 d(p0.g_2 modifier, long color, y.e_2 shape, int mask) {
        return new p0.g_2((Modifier) ComposeBridge.call(BackgroundKt.class, "background-bw27NRU$default", modifier, color,
                shape, mask, null));
    }

    public static p0.g_2 k(p0.g_2 modifier, float all) {
        return new p0.g_2((Modifier) ComposeBridge.call(PaddingKt.class, "padding-3ABfNKs", modifier, all));
    }

    public static p0.g_2 l(p0.g_2 modifier, float start, float top, float end, float bottom) {
        return new p0.g_2((Modifier) ComposeBridge.call(PaddingKt.class, "padding-qDBjuR0", modifier, start, top, end, bottom));
    }

    public static p0.g_2 m(p0.g_2 modifier, float start, float top, float end, float bottom, int mask) {
        return new p0.g_2((Modifier) ComposeBridge.call(PaddingKt.class, "padding-qDBjuR0$default", modifier, start, top, end,
                bottom, mask, null));
    }
}
