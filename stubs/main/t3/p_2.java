// Stand-in for the shipped build's renamed androidx.glance.layout.RowScope (t3.p_2): wraps the real scope;
// a = defaultWeight.
package t3;

import androidx.glance.GlanceModifier;
import androidx.glance.layout.RowScope;

import composebridge.ComposeBridge;

public final class p_2 implements RowScope, ComposeBridge.Real {
    public final RowScope real;

    public p_2(Object real) {
        this.real = (RowScope) real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public GlanceModifier defaultWeight(GlanceModifier modifier) {
        return real.defaultWeight(modifier);
    }

    public l3.m_2 a(l3.m_2 modifier) {
        return l3.m_2.of(real.defaultWeight(modifier));
    }
}
