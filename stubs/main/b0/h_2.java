// Stand-in for the shipped build's renamed androidx.compose.material.ButtonColors (b0.h_2): wraps the real object.
package b0;

import composebridge.ComposeBridge;

public class h_2 implements ComposeBridge.Real {
    public final androidx.compose.material.ButtonColors real;

    public h_2(Object real) {
        this.real = (androidx.compose.material.ButtonColors) real;
    }

    @Override
    public Object real() {
        return real;
    }
}
