// Stand-in for the shipped build's renamed androidx.compose.foundation.shape.RoundedCornerShape (y.e_2): wraps the real object.
package y;

import composebridge.ComposeBridge;

public class e_2 implements ComposeBridge.Real {
    public final androidx.compose.foundation.shape.RoundedCornerShape real;

    public e_2(Object real) {
        this.real = (androidx.compose.foundation.shape.RoundedCornerShape) real;
    }

    @Override
    public Object real() {
        return real;
    }
}
