// Stand-in for the shipped build's renamed androidx.glance.layout.ColumnScope (t3.d_2): wraps the real scope.
package t3;

import androidx.glance.layout.ColumnScope;

import composebridge.ComposeBridge;

public final class d_2 implements ComposeBridge.Real {
    public final ColumnScope real;

    public d_2(Object real) {
        this.real = (ColumnScope) real;
    }

    @Override
    public Object real() {
        return real;
    }
}
