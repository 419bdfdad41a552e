// Stand-in for the shipped build's renamed kotlinx.coroutines.GlobalScope holder (i8.x0_2): l = GlobalScope.
package i8;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class x0_2 {
    public static final CoroutineScope l = GlobalScope.INSTANCE;

    private x0_2() {
    }
}
