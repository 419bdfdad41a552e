// Stand-in for the shipped build's renamed androidx.compose.ui.unit.LayoutDirection (y1.j_2): wraps the real object.
package y1;

import composebridge.ComposeBridge;

public class j_2 implements ComposeBridge.Real {
    public final androidx.compose.ui.unit.LayoutDirection real;

    public j_2(Object real) {
        this.real = (androidx.compose.ui.unit.LayoutDirection) real;
    }

    @Override
    public Object real() {
        return real;
    }
}
