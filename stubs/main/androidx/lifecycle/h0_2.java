// Stand-in for the shipped build's renamed androidx.lifecycle.ViewModelStoreOwner (h0_2): wraps the real owner.
package androidx.lifecycle;

import composebridge.ComposeBridge;

public final class h0_2 implements ViewModelStoreOwner, ComposeBridge.Real {
    public final ViewModelStoreOwner real;

    public h0_2(ViewModelStoreOwner real) {
        this.real = real;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return real.getViewModelStore();
    }

    @Override
    public Object real() {
        return real;
    }
}
