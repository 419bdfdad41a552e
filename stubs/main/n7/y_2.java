// Stand-in for the shipped build's renamed kotlin.collections.MapsKt (n7.y_2): H = mapOf.
package n7;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class y_2 {
    private y_2() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> H(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
