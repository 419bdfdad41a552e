// Stand-in for the shipped build's renamed androidx.compose.ui.graphics.painter.Painter (x0.b_2): wraps the real object.
package x0;

import composebridge.ComposeBridge;

public class b_2 implements ComposeBridge.Real {
    public final androidx.compose.ui.graphics.painter.Painter real;

    public b_2(Object real) {
        this.real = (androidx.compose.ui.graphics.painter.Painter) real;
    }

    @Override
    public Object real() {
        return real;
    }
}
