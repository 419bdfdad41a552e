// Stand-in for the shipped build's renamed androidx.compose.foundation.BorderStroke (r.k_2): wraps the real object.
package r;

import composebridge.ComposeBridge;

public class k_2 implements ComposeBridge.Real {
    public final androidx.compose.foundation.BorderStroke real;

    public k_2(Object real) {
        this.real = (androidx.compose.foundation.BorderStroke) real;
    }

    @Override
    public Object real() {
        return real;
    }
}
