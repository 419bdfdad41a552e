// Stand-in for the shipped build's renamed androidx.compose.ui.window.SecureFlagPolicy (a2.x_2): real() is the
// real constant of the same name.
package a2;

import androidx.compose.ui.window.SecureFlagPolicy;

public enum x_2 {
    SecureOff;

    public SecureFlagPolicy real() {
        return SecureFlagPolicy.valueOf(name());
    }
}
