// Stand-in for the shipped build's renamed androidx.compose.ui.platform.CompositionLocalsKt (g0_2): e_4 = LocalDensity,
// j_3 = LocalLayoutDirection, n_3 = LocalViewConfiguration, their values seen as y1.b_2, y1.j_2, p1_2.
package androidx.compose.ui.platform;

import runtime.frames.e1_2;

public final class g0_2 {
    public static final e1_2<y1.b_2> e_4 = new e1_2<>(CompositionLocalsKt.getLocalDensity(), y1.b_2::new);
    public static final e1_2<y1.j_2> j_3 = new e1_2<>(CompositionLocalsKt.getLocalLayoutDirection(), y1.j_2::new);
    public static final e1_2<p1_2> n_3 = new e1_2<>(CompositionLocalsKt.getLocalViewConfiguration(), p1_2::new);

    private g0_2() {
    }
}
