// Stand-in for the readable alias collections.CollectionUtils of kotlin.collections.MapsKt (mapOf).
package collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import m7.f_2;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(f_2<? extends K, ? extends V>... pairs) {
        @SuppressWarnings("unchecked")
        Pair<K, V>[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new Pair<>(pairs[i].a, pairs[i].b);
        }
        return MapsKt.mapOf(real);
    }
}
