// Stand-in for the shipped build's renamed androidx.compose.ui.unit.Density (y1.b_2): wraps the real object; m0 = Int.toDp().
package y1;

import composebridge.ComposeBridge;

public class b_2 implements ComposeBridge.Real {
    public final androidx.compose.ui.unit.Density real;

    public b_2(Object real) {
        this.real = (androidx.compose.ui.unit.Density) real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** Int.toDp() */
    public float m0(int px) {
        return (Float) ComposeBridge.callOn(real, "toDp-u2uoSUM", px);
    }
}
