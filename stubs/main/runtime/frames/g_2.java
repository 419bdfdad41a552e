// Stand-in for the shipped build's renamed androidx.compose.runtime.Composer (runtime.frames.g_2; also d0.g_2 and
// composeruntime.ContentComposer, which extend it). Wraps the real Composer: of(composer) gives the stand-in for a
// real one (every stand-in object is a ContentComposer, so all three casts hold), real is the Composer behind it.
package runtime.frames;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import composebridge.ComposeBridge;
import composeruntime.ContentComposer;

import kotlin.jvm.functions.Function0;

public abstract class g_2 implements ComposeBridge.Real {
    public final Composer real;

    protected g_2(Composer real) {
        this.real = real;
    }

    /** The stand-in for a real Composer (a stand-in is returned as it is). */
    public static ContentComposer of(Object composer) {
        if (composer == null || composer instanceof ContentComposer) {
            return (ContentComposer) composer;
        }
        return new ContentComposer((Composer) composer);
    }

    @Override
    public Object real() {
        return real;
    }

    /** startRestartGroup */
    public g_2 w(int key) {
        return of(real.startRestartGroup(key));
    }

    /** endRestartGroup */
    public s1_2 K() {
        ScopeUpdateScope scope = real.endRestartGroup();
        return scope == null ? null : new s1_2(scope);
    }

    /** getSkipping */
    public boolean A() {
        return real.getSkipping();
    }

    /** skipToGroupEnd */
    public void e() {
        real.skipToGroupEnd();
    }

    /** startDefaults */
    public void v() {
        real.startDefaults();
    }

    /** getDefaultsInvalid */
    public boolean t() {
        return real.getDefaultsInvalid();
    }

    /** endDefaults */
    public void G() {
        real.endDefaults();
    }

    /** startReplaceableGroup */
    @SuppressWarnings("deprecation")
    public void f(int key) {
        real.startReplaceableGroup(key);
    }

    /** endReplaceableGroup */
    @SuppressWarnings("deprecation")
    public void D() {
        real.endReplaceableGroup();
    }

    /** consume(CompositionLocal): the current value, as the first commit's code sees it */
    public <T> T M(e1_2<T> local) {
        return local.java(real.consume(local.real));
    }

    /** getApplier */
    public d0.d_2 H() {
        return new d0.d_2(real.getApplier());
    }

    /** startReusableNode */
    public void z() {
        real.startReusableNode();
    }

    /** getInserting */
    public boolean q() {
        return real.getInserting();
    }

    /** createNode */
    public void n(Function0<?> factory) {
        real.createNode((Function0<?>) ComposeBridge.real(factory));
    }

    /** useNode */
    public void u() {
        real.useNode();
    }

    /** disableReusing */
    public void F() {
        real.disableReusing();
    }

    /** enableReusing */
    public void j() {
        real.enableReusing();
    }

    /** endNode */
    public void E() {
        real.endNode();
    }

    /** rememberedValue */
    public Object h() {
        return real.rememberedValue();
    }

    /** updateRememberedValue */
    public void y(Object value) {
        real.updateRememberedValue(value);
    }

    /** changed(Object) */
    public boolean I(Object value) {
        return real.changed(ComposeBridge.real(value));
    }

    /** Composer.Companion */
    public static final class a_2 {
        /** Composer.Empty */
        public static final Object b = Composer.Companion.getEmpty();

        private a_2() {
        }
    }
}
