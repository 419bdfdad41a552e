// Stand-in for the shipped build's renamed androidx.compose.runtime.livedata.LiveDataAdapterKt (l0.d_2):
// a = LiveData.observeAsState().
package l0;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.lifecycle.LiveData;

public final class d_2 {
    private d_2() {
    }

    public static <T> runtime.frames.e2_2<T> a(LiveData<T> liveData, runtime.frames.g_2 composer) {
        return new runtime.frames.e2_2<>(LiveDataAdapterKt.observeAsState(liveData, composer.real, 8));
    }
}
