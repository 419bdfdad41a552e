// Stand-in for the shipped build's renamed androidx.compose.foundation.shape.RoundedCornerShapeKt (y.f_2):
// a = RoundedCornerShape(size: Dp).
package y;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import composebridge.ComposeBridge;

public final class f_2 {
    private f_2() {
    }

    public static e_2 a(float size) {
        return new e_2(ComposeBridge.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", size));
    }
}
