// Stand-in for the shipped build's renamed kotlin.coroutines.jvm.internal.SuspendLambda (s7.i_2):
// g = invokeSuspend, b = create(value, completion).
package s7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import q7.d_2;

public abstract class i_2 extends SuspendLambda implements d_2<Object> {
    protected i_2(int arity, d_2<Object> completion) {
        super(arity, completion);
    }

    public abstract Object g(Object result);

    public d_2<?> b(Object value, d_2<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return g(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Continuation<?>) b(value, d_2.of(completion));
    }
}
