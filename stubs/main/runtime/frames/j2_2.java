// Stand-in for the shipped build's renamed androidx.compose.runtime.Updater (j2_2): a = Updater.set(value, block).
package runtime.frames;

import androidx.compose.runtime.Updater;

import composebridge.ComposeBridge;

import kotlin.jvm.functions.Function2;

public final class j2_2 {
    private j2_2() {
    }

    public static void a(g_2 composer, Object value, Function2<?, ?, ?> block) {
        ComposeBridge.call(Updater.class, "set-impl", composer, value, block);
    }
}
