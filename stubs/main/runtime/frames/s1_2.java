// Stand-in for the shipped build's renamed androidx.compose.runtime.ScopeUpdateScope (s1_2): a = updateScope.
package runtime.frames;

import androidx.compose.runtime.ScopeUpdateScope;

import composebridge.ComposeBridge;

import kotlin.jvm.functions.Function2;

public final class s1_2 {
    public final ScopeUpdateScope real;

    public s1_2(ScopeUpdateScope real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    public void a(Function2<?, ?, ?> block) {
        real.updateScope((Function2) ComposeBridge.real(block));
    }
}
