// Stand-in for the readable alias builders.CoroutineBuilders of kotlinx.coroutines.BuildersKt (launch$default):
// the same hand-over as w7.a_2.G.
package builders;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object unused) {
        return w7.a_2.G(scope, context, start, block, mask, unused);
    }
}
