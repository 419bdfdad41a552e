// Stand-in for the shipped build's renamed androidx.compose.foundation.layout.ColumnKt (u.e_2): a = columnMeasurePolicy.
package u;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class e_2 {
    private e_2() {
    }

    public static g1.t_2 a(a_2.j_2 arrangement, p0.a_2.b_2 alignment, runtime.frames.g_2 composer, int changed) {
        return new g1.t_2(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement.real,
                (Alignment.Horizontal) alignment.real, composer.real, changed));
    }
}
