// Stand-in for the readable alias comparison.ComparisonUtils of kotlin.comparisons.ComparisonsKt (compareValues).
package comparison;

import kotlin.comparisons.ComparisonsKt;

public final class ComparisonUtils {
    private ComparisonUtils() {
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
