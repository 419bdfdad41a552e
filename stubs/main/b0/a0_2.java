// Stand-in for the shipped build's renamed androidx.compose.material.CardKt (b0.a0_2): c = Card.
package b0;

import androidx.compose.material.CardKt;

import composebridge.ComposeBridge;

import kotlin.jvm.functions.Function2;

public final class a0_2 {
    private a0_2() {
    }

    public static void c(p0.g_2 modifier, y.e_2 shape, long backgroundColor, long contentColor, r.k_2 border, float elevation,
            Function2<?, ?, ?> content, runtime.frames.g_2 composer, int changed, int defaults) {
        ComposeBridge.call(CardKt.class, "Card-F-jzlyU", modifier, shape, backgroundColor, contentColor, border, elevation,
                content, composer, changed, defaults);
    }
}
