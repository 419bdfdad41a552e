// Stand-in for the shipped build's renamed androidx.compose.material.TextKt (b0.b0_2): b = the Text(String ...) of
// material 1.1 (16 parameters, Text-fLXpl1I), which material 1.7.6 still carries.
package b0;

import androidx.compose.material.TextKt;

import composebridge.ComposeBridge;

public final class b0_2 {
    private b0_2() {
    }

    public static void b(String text, p0.g_2 modifier, long color, long fontSize, Object fontStyle, s1.h_2 fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, Object onTextLayout, o1.s_2 style, runtime.frames.g_2 composer, int changed,
            int changed1, int defaults) {
        ComposeBridge.call(TextKt.class, "Text-fLXpl1I", text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
                letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style,
                composer, changed, changed1, defaults);
    }
}
