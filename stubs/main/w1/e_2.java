// Stand-in for the shipped build's renamed androidx.compose.ui.unit.TextUnitKt (w1.e_2): u = Int.sp.
package w1;

import androidx.compose.ui.unit.TextUnitKt;

public final class e_2 {
    private e_2() {
    }

    public static long u(int value) {
        return TextUnitKt.getSp(value);
    }
}
