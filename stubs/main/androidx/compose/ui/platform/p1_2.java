// Stand-in for the shipped build's renamed androidx.compose.ui.platform.ViewConfiguration (androidx.compose.ui.platform.p1_2): wraps the real object.
package androidx.compose.ui.platform;

import composebridge.ComposeBridge;

public class p1_2 implements ComposeBridge.Real {
    public final androidx.compose.ui.platform.ViewConfiguration real;

    public p1_2(Object real) {
        this.real = (androidx.compose.ui.platform.ViewConfiguration) real;
    }

    @Override
    public Object real() {
        return real;
    }
}
