// Stand-in for the shipped build's renamed androidx.lifecycle.viewmodel.compose.ViewModelKt (y3.a_2):
// o = viewModel(modelClass, owner, key, factory) of lifecycle-viewmodel-compose 2.4, which 2.8.7 still carries.
package y3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import composebridge.ComposeBridge;

public final class a_2 {
    private a_2() {
    }

    public static ViewModel o(Class<?> modelClass, h0_2 owner, String key, ViewModelProvider.Factory factory,
            runtime.frames.g_2 composer, int changed) {
        return (ViewModel) ComposeBridge.call(ViewModelKt.class, "viewModel", modelClass, owner, key, factory, composer, changed, 0);
    }
}
