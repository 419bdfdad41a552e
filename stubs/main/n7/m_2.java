// Stand-in for the shipped build's renamed kotlin.collections.CollectionsKt (n7.m_2): G = collectionSizeOrDefault.
package n7;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static int G(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
