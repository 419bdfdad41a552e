// Stand-in for the shipped build's renamed kotlin.jvm.functions.Function0 (x7.a_2): invoke() is named q().
package x7;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R q();

    @Override
    default R invoke() {
        return q();
    }
}
