// Stand-in for the shipped build's renamed androidx.compose.foundation.layout.RowKt (u.m0_2): a = rowMeasurePolicy.
package u;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class m0_2 {
    private m0_2() {
    }

    public static g1.t_2 a(a_2.c_2 arrangement, p0.a_2.c_2 alignment, runtime.frames.g_2 composer, int changed) {
        return new g1.t_2(RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement.real,
                (Alignment.Vertical) alignment.real, composer.real, changed));
    }
}
