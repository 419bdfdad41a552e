// Stand-in for the shipped build's renamed androidx.compose.foundation.text.BasicTextFieldKt (z.e_2): a = the
// BasicTextField(String ...) of foundation 1.1 (15 parameters), which Compose 1.7.6 still carries.
package z;

import androidx.compose.foundation.text.BasicTextFieldKt;

import composebridge.ComposeBridge;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class e_2 {
    private e_2() {
    }

    public static void a(String value, Function1<?, ?> onValueChange, p0.g_2 modifier, boolean enabled, boolean readOnly,
            o1.s_2 textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            Function3<?, ?, ?, ?> decorationBox, runtime.frames.g_2 composer, int changed, int changed1, int defaults) {
        ComposeBridge.call(BasicTextFieldKt.class, "BasicTextField", value, onValueChange, modifier, enabled, readOnly,
                textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, visualTransformation, onTextLayout,
                interactionSource, cursorBrush, decorationBox, composer, changed, changed1, defaults);
    }
}
