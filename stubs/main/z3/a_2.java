// Stand-in for the shipped build's renamed androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (z3.a_2):
// a_5 = the object, a = its current owner (as androidx.lifecycle.h0_2), null when none is provided.
package z3;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class a_2 {
    public static final a_2 a_5 = new a_2();

    private a_2() {
    }

    public static h0_2 a(runtime.frames.g_2 composer) {
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer.real, 6);
        return owner == null ? null : new h0_2(owner);
    }
}
