// Stand-in for the shipped build's renamed kotlin.jvm.functions.Function4 (x7.r_2): invoke(p1..p4) is named d0.
package x7;

import kotlin.jvm.functions.Function4;

public interface r_2<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
    R d0(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return d0(p1, p2, p3, p4);
    }
}
