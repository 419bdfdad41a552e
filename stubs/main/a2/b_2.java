// Stand-in for the shipped build's renamed androidx.compose.ui.window.AndroidDialog_androidKt (a2.b_2): a = Dialog.
package a2;

import androidx.compose.ui.window.AndroidDialog_androidKt;

import composebridge.ComposeBridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    private b_2() {
    }

    public static void a(Function0<?> onDismissRequest, q_2 properties, Function2<?, ?, ?> content,
            runtime.frames.g_2 composer, int changed, int defaults) {
        ComposeBridge.call(AndroidDialog_androidKt.class, "Dialog", onDismissRequest, properties, content, composer, changed,
                defaults);
    }
}
