// Stand-in for the shipped build's renamed ComposableLambdaKt + ComposablesKt (v.i_2): q = composableLambda,
// r = composableLambdaInstance, w = invalidApplier. The lambdas come back as k0.b_2 around the real ComposableLambda.
package v;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import composebridge.ComposeBridge;

public final class i_2 {
    private i_2() {
    }

    public static k0.a_2 q(runtime.frames.g_2 composer, int key, boolean tracked, Object block) {
        return new k0.b_2(ComposableLambdaKt.composableLambda(composer.real, key, tracked, ComposeBridge.real(block)));
    }

    public static k0.a_2 r(int key, boolean tracked, Object block) {
        return new k0.b_2(ComposableLambdaKt.composableLambdaInstance(key, tracked, ComposeBridge.real(block)));
    }

    public static void w() {
        ComposablesKt.invalidApplier();
    }
}
