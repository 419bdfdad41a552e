// Stand-in for the shipped build's renamed kotlin.coroutines.jvm.internal.SuspendLambda (s7.i_2):
// g = invokeSuspend, b = create(value, completion). Built on SuspendLambda's own bases (ContinuationImpl, raw
// FunctionBase, SuspendFunction) so that Java subclasses can also implement the raw x7 function interfaces; it
// is a q7.d_2 as the continuation it is.
package s7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import q7.d_2;

@SuppressWarnings("rawtypes")
public abstract class i_2 extends ContinuationImpl implements FunctionBase, SuspendFunction, d_2<Object> {
    private final int arity;

    protected i_2(int arity, d_2<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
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
