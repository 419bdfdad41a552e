// Stand-in for the shipped build's renamed androidx.compose.ui.layout.MeasurePolicy (g1.t_2): wraps the real object.
package g1;

import composebridge.ComposeBridge;

public class t_2 implements ComposeBridge.Real {
    public final androidx.compose.ui.layout.MeasurePolicy real;

    public t_2(Object real) {
        this.real = (androidx.compose.ui.layout.MeasurePolicy) real;
    }

    @Override
    public Object real() {
        return real;
    }
}
