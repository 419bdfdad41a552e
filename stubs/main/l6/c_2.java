// Stand-in for the shipped build's renamed kotlin.ResultKt (l6.c_2): C = throwOnFailure.
package l6;

import kotlin.ResultKt;

public final class c_2 {
    private c_2() {
    }

    public static void C(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
