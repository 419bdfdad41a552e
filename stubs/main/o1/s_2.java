// Stand-in for the shipped build's renamed androidx.compose.ui.text.TextStyle (o1.s_2): the 18-parameter constructor
// of ui-text 1.1 with its default mask, handed to the same synthetic constructor of 1.7.6.
package o1;

import androidx.compose.ui.text.TextStyle;

import composebridge.ComposeBridge;

public final class s_2 implements ComposeBridge.Real {
    public final TextStyle real;

    public s_2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
            Object localeList, long background, Object textDecoration, Object shadow, Object textAlign,
            Object textDirection, long lineHeight, Object textIndent, int defaults) {
        this.real = (TextStyle) ComposeBridge.construct(TextStyle.class, color, fontSize, fontWeight, fontStyle,
                fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform,
                localeList, background, textDecoration, shadow, textAlign, textDirection, lineHeight, textIndent, defaults,
                null);
    }

    @Override
    public Object real() {
        return real;
    }
}
