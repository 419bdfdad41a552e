// Stand-in for the shipped build's renamed AndroidCompositionLocals_androidKt (androidx.compose.ui.platform.s_2):
// b_4 = LocalContext.
package androidx.compose.ui.platform;

import android.content.Context;

import runtime.frames.e1_2;

public final class s_2 {
    public static final e1_2<Context> b_4 = new e1_2<>(AndroidCompositionLocals_androidKt.getLocalContext(), c -> (Context) c);

    private s_2() {
    }
}
