// Stand-in for the shipped build's renamed kotlin.jvm.functions.Function3 (x7.q_2): invoke(p1, p2, p3) is named I.
package x7;

import kotlin.jvm.functions.Function3;

public interface q_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    R I(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return I(p1, p2, p3);
    }
}
