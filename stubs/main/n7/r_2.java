// Stand-in for the shipped build's renamed kotlin.collections.CollectionsKt (n7.r_2): P = first.
package n7;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    public static <T> T P(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
