// Stand-in for the shipped build's renamed ui-graphics ColorKt + ui AlphaKt (n0.k_2): d = Color(long), n = alpha.
package n0;

import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.ColorKt;

public final class k_2 {
    private k_2() {
    }

    public static long d(long argb) {
        return ColorKt.Color(argb);
    }

    public static p0.g_2 n(p0.g_2 modifier, float alpha) {
        return new p0.g_2(AlphaKt.alpha(modifier.real, alpha));
    }
}
