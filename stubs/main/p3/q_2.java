// Stand-in for the shipped build's renamed default itemId of Glance's LazyListScope.items (p3.q_2.m): every item
// gets LazyListScope.UnspecifiedItemId.
package p3;

import androidx.glance.appwidget.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

public final class q_2 {
    public static final Function1<Integer, Long> m = index -> LazyListScope.UnspecifiedItemId;

    private q_2() {
    }
}
