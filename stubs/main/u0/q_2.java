// Stand-in for the shipped build's renamed androidx.compose.ui.graphics.Color (u0.q_2): b = Color.Companion,
// d = Color.Gray.
package u0;

import androidx.compose.ui.graphics.Color;

import composebridge.ComposeBridge;

public final class q_2 {
    public static final a_2 b = new a_2();
    public static final long d = (Long) ComposeBridge.callOn(Color.Companion, "getGray-0d7_KjU");

    private q_2() {
    }

    /** Color.Companion */
    public static final class a_2 {
        private a_2() {
        }
    }
}
