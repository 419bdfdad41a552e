// Stand-in for the shipped build's renamed androidx.compose.ui.platform.InspectableValueKt (t0_2): m = NoInspectorInfo.
package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class t0_2 {
    public static final Function1<InspectorInfo, Unit> m = InspectableValueKt.getNoInspectorInfo();

    private t0_2() {
    }
}
