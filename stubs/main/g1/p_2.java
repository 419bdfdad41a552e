// Stand-in for the shipped build's renamed androidx.compose.ui.layout.LayoutKt (g1.p_2): a = materializerOf.
package g1;

import androidx.compose.ui.layout.LayoutKt;

public final class p_2 {
    private p_2() {
    }

    @SuppressWarnings("rawtypes")
    public static k0.b_2 a(p0.g_2 modifier) {
        return new k0.b_2(LayoutKt.materializerOf(modifier.real));
    }
}
