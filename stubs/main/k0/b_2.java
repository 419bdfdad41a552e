// Stand-in for the shipped build's renamed androidx.compose.runtime.internal.ComposableLambdaImpl (k0.b_2): holds a
// real composable function (a ComposableLambda, a materializer, a node constructor or setter ...) and calls it with the real objects behind the
// stand-ins it is given. new b_2(fn) wraps a real function; real is the function behind it.
package k0;

import composebridge.ComposeBridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"rawtypes", "unchecked"})
public class b_2 implements a_2, x7.a_2, x7.Function0 {
    public final Object real;

    public b_2(Object real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public Object q() {
        return ((Function0) real).invoke();
    }

    @Override
    public Object J(Object p1, Object p2) {
        return ((Function2) real).invoke(ComposeBridge.real(p1), ComposeBridge.real(p2));
    }

    @Override
    public Object I(Object p1, Object p2, Object p3) {
        return ((Function3) real).invoke(ComposeBridge.real(p1), ComposeBridge.real(p2), ComposeBridge.real(p3));
    }

    @Override
    public Object d0(Object p1, Object p2, Object p3, Object p4) {
        return ((Function4) real).invoke(ComposeBridge.real(p1), ComposeBridge.real(p2), ComposeBridge.real(p3),
                ComposeBridge.real(p4));
    }
}
