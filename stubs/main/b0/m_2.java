// Stand-in for the shipped build's renamed androidx.compose.material.ButtonKt (b0.m_2): a = Button, b = TextButton.
package b0;

import androidx.compose.material.ButtonKt;

import composebridge.ComposeBridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class m_2 {
    private m_2() {
    }

    public static void a(Function0<?> onClick, p0.g_2 modifier, boolean enabled, Object interactionSource, Object elevation,
            y.e_2 shape, r.k_2 border, h_2 colors, Object contentPadding, Function3<?, ?, ?, ?> content,
            runtime.frames.g_2 composer, int changed, int defaults) {
        ComposeBridge.call(ButtonKt.class, "Button", onClick, modifier, enabled, interactionSource, elevation, shape, border,
                colors, contentPadding, content, composer, changed, defaults);
    }

    public static void b(Function0<?> onClick, p0.g_2 modifier, boolean enabled, Object interactionSource, Object elevation,
            y.e_2 shape, r.k_2 border, h_2 colors, Object contentPadding, Function3<?, ?, ?, ?> content,
            runtime.frames.g_2 composer, int changed, int defaults) {
        ComposeBridge.call(ButtonKt.class, "TextButton", onClick, modifier, enabled, interactionSource, elevation, shape,
                border, colors, contentPadding, content, composer, changed, defaults);
    }
}
