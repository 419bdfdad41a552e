// Stand-in for the shipped build's renamed androidx.compose.runtime.State (e2_2): wraps the real State.
package runtime.frames;

import androidx.compose.runtime.State;

import composebridge.ComposeBridge;

public final class e2_2<T> implements State<T>, ComposeBridge.Real {
    public final State<T> real;

    public e2_2(State<T> real) {
        this.real = real;
    }

    @Override
    public T getValue() {
        return real.getValue();
    }

    @Override
    public Object real() {
        return real;
    }
}
