// Stand-in for the shipped build's renamed androidx.compose.foundation.lazy.LazyDslKt (v.f_2): a = the LazyColumn of
// foundation 1.1 (8 parameters), which 1.7.6 still carries.
package v;

import androidx.compose.foundation.lazy.LazyDslKt;

import composebridge.ComposeBridge;

import kotlin.jvm.functions.Function1;

public final class f_2 {
    private f_2() {
    }

    public static void a(p0.g_2 modifier, Object state, Object contentPadding, boolean reverseLayout,
            u.a_2.j_2 verticalArrangement, p0.a_2.b_2 horizontalAlignment, Object flingBehavior, Function1<?, ?> content,
            runtime.frames.g_2 composer, int changed, int defaults) {
        ComposeBridge.call(LazyDslKt.class, "LazyColumn", modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalAlignment, flingBehavior, content, composer, changed, defaults);
    }
}
