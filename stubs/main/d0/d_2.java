// Stand-in for the shipped build's renamed androidx.compose.runtime.Applier (d0.d_2): wraps the real applier.
package d0;

import androidx.compose.runtime.Applier;

import composebridge.ComposeBridge;

public final class d_2 implements ComposeBridge.Real {
    public final Applier<?> real;

    public d_2(Applier<?> real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
