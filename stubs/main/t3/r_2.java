// Stand-in for the shipped build's renamed androidx.glance.layout.SpacerKt (t3.r_2): a = Spacer(modifier).
package t3;

import androidx.glance.layout.SpacerKt;

public final class r_2 {
    private r_2() {
    }

    public static void a(l3.m_2 modifier, d0.g_2 composer, int changed, int defaults) {
        SpacerKt.Spacer(modifier, composer.real, changed, defaults);
    }
}
