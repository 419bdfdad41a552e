// Stand-in for the readable alias collections.ListUtils of kotlin.collections.CollectionsKt (sortWith).
package collections;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
