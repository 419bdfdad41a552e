// Stand-in for the shipped build's renamed androidx.compose.material.ButtonDefaults (b0.i_2): a (static) = the object,
// a(...) = buttonColors.
package b0;

import androidx.compose.material.ButtonDefaults;

import composebridge.ComposeBridge;

public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }

    public h_2 a(long backgroundColor, long contentColor, long disabledBackgroundColor, long disabledContentColor,
            runtime.frames.g_2 composer, int changed, int defaults) {
        return new h_2(ComposeBridge.callOn(ButtonDefaults.INSTANCE, "buttonColors-ro_MJ88", backgroundColor, contentColor,
                disabledBackgroundColor, disabledContentColor, composer, changed, defaults));
    }
}
