// Stand-in for the shipped build's renamed kotlin.jvm.functions.Function2 (x7.p_2): invoke(p1, p2) is named J.
package x7;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R J(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return J(p1, p2);
    }
}
