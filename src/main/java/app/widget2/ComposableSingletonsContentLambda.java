/*
 * A two-argument lambda that takes a composer and an int and returns Unit; its only effect is an
 * optional call to e() on the composer.
 */
package app.widget2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletonsContentLambda extends Lambda implements x7.p_2 {
    public static final ComposableSingletonsContentLambda INSTANCE = new ComposableSingletonsContentLambda();

    public ComposableSingletonsContentLambda() {
        super(2);
    }

    @Override
    public Object J(Object composer, Object num) {
        d0.g_2 composer2 = (d0.g_2) composer;
        // Calls e() only when the int masked with 11 equals exactly 2 and A() returns true; for
        // example 2 or 6 pass the mask test, while 3 or 10 do not.
        if (((((Number) num).intValue() & 11) ^ 2) == 0 && composer2.A()) {
            composer2.e();
        }
        return Unit.INSTANCE;
    }
}
