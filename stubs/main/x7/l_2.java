// Stand-in for the shipped build's renamed kotlin.jvm.functions.Function1 (x7.l_2): invoke(p1) is named N.
package x7;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
    R N(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return N(p1);
    }
}
