// Stand-in for the shipped build's renamed androidx.glance.text.TextKt (v3.c_2): a = Text(text, modifier, style,
// maxLines).
package v3;

import androidx.glance.text.TextKt;

public final class c_2 {
    private c_2() {
    }

    public static void a(String text, l3.m_2 modifier, d_2 style, int maxLines, d0.g_2 composer, int changed,
            int defaults) {
        TextKt.Text(text, modifier, style == null ? null : style.real, maxLines, composer.real, changed, defaults);
    }
}
