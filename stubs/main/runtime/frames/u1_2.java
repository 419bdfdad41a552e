// Stand-in for the shipped build's renamed androidx.compose.runtime.SkippableUpdater (u1_2): real is the boxed
// SkippableUpdater of the real Composer.
package runtime.frames;

import androidx.compose.runtime.SkippableUpdater;

import composebridge.ComposeBridge;

public final class u1_2<T> implements ComposeBridge.Real {
    public final g_2 composer;

    public u1_2(g_2 composer) {
        this.composer = composer;
    }

    @Override
    public Object real() {
        return ComposeBridge.call(SkippableUpdater.class, "box-impl", composer);
    }
}
