// Stand-in for the shipped build's renamed LayoutWeightImpl (u.d0_2, internal in Compose 1.7.6): the modifier that
// RowScope.weight(weight, fill) gives.
package u;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class d0_2 extends p0.g_2 {
    public d0_2(float weight, boolean fill, Object inspectorInfo) {
        super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}
