// Stand-in for the shipped build's renamed androidx.compose.foundation.layout.BoxKt (u.d_2): c = rememberBoxMeasurePolicy.
package u;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;

public final class d_2 {
    private d_2() {
    }

    public static g1.t_2 c(p0.a_2 alignment, boolean propagateMinConstraints, runtime.frames.g_2 composer, int changed) {
        return new g1.t_2(BoxKt.rememberBoxMeasurePolicy((Alignment) alignment.real, propagateMinConstraints, composer.real, changed));
    }
}
