// Stand-in for the shipped build's renamed androidx.compose.foundation.layout.SizeKt (u.s0_2): d = fillMaxHeight,
// e = fillMaxSize, f = fillMaxWidth (their $default forms), g = height, i = width.
package u;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import composebridge.ComposeBridge;

public final class s0_2 {
    private s0_2() {
    }

    public static p0.g_2 d(p0.g_2 modifier, float fraction, int mask) {
        return new p0.g_2((Modifier) ComposeBridge.call(SizeKt.class, "fillMaxHeight$default", modifier, fraction, mask, null));
    }

    public static p0.g_2 e(p0.g_2 modifier, float fraction, int mask) {
        return new p0.g_2((Modifier) ComposeBridge.call(SizeKt.class, "fillMaxSize$default", modifier, fraction, mask, null));
    }

    public static p0.g_2 f(p0.g_2 modifier, float fraction, int mask) {
        return new p0.g_2((Modifier) ComposeBridge.call(SizeKt.class, "fillMaxWidth$default", modifier, fraction, mask, null));
    }

    public static p0.g_2 g(p0.g_2 modifier, float height) {
        return new p0.g_2((Modifier) ComposeBridge.call(SizeKt.class, "height-3ABfNKs", modifier, height));
    }

    public static p0.g_2 i(p0.g_2 modifier, float width) {
        return new p0.g_2((Modifier) ComposeBridge.call(SizeKt.class, "width-3ABfNKs", modifier, width));
    }
}
