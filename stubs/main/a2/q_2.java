// Stand-in for the shipped build's renamed androidx.compose.ui.window.DialogProperties (a2.q_2): builds the real one.
package a2;

import androidx.compose.ui.window.DialogProperties;

import composebridge.ComposeBridge;

public final class q_2 implements ComposeBridge.Real {
    public final DialogProperties real;

    public q_2(boolean dismissOnBackPress, boolean dismissOnClickOutside, x_2 securePolicy) {
        this.real = (DialogProperties) ComposeBridge.construct(DialogProperties.class, dismissOnBackPress, dismissOnClickOutside,
                securePolicy.real());
    }

    @Override
    public Object real() {
        return real;
    }
}
