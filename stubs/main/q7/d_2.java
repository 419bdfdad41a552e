// Stand-in for the shipped build's renamed kotlin.coroutines.Continuation (q7.d_2). A continuation that the
// coroutine machinery hands in is passed on under this name by of(), which forwards to it.
package q7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2<T> extends Continuation<T> {
    @SuppressWarnings("unchecked")
    static <T> d_2<T> of(Continuation<? super T> real) {
        if (real == null || real instanceof d_2) {
            return (d_2<T>) real;
        }
        return new d_2<T>() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                ((Continuation<Object>) real).resumeWith(result);
            }
        };
    }
}
