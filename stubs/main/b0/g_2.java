// Stand-in for the shipped build's renamed androidx.compose.material.AndroidAlertDialog_androidKt (b0.g_2):
// a = AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, colours, properties).
package b0;

import androidx.compose.material.AndroidAlertDialog_androidKt;

import composebridge.ComposeBridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class g_2 {
    private g_2() {
    }

    public static void a(Function0<?> onDismissRequest, Function2<?, ?, ?> confirmButton, p0.g_2 modifier,
            Function2<?, ?, ?> dismissButton, Function2<?, ?, ?> title, Function2<?, ?, ?> text, y.e_2 shape,
            long backgroundColor, long contentColor, a2.q_2 properties, runtime.frames.g_2 composer, int changed,
            int defaults) {
        ComposeBridge.call(AndroidAlertDialog_androidKt.class, "AlertDialog-6oU6zVQ", onDismissRequest, confirmButton,
                modifier, dismissButton, title, text, shape, backgroundColor, contentColor, properties, composer, changed,
                defaults);
    }
}
