/*
 * Each call either calls e() on the second argument or passes the current statusState value, as a
 * string, to b0.b0_2.b with fixed arguments. It calls e() only when the masked change flags come
 * out zero and A() returns true. Either path returns Unit.
 */
package app.backup.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import runtime.frames.e2_2;
import runtime.frames.g_2;

/**
 * The text of the status card: the current statusMessage, padded inside the card.
 */
public final class StatusMessageContent extends Lambda implements x7.p_2 {
    public final e2_2 statusState;

    public StatusMessageContent(e2_2 statusState) {
        super(2);
        this.statusState = statusState;
    }

    @Override
    public Object J(Object composerObject, Object changedObject) {
        g_2 composer = (g_2) composerObject;
        if ((((Number) changedObject).intValue() & 0xb ^ 2) == 0 && composer.A()) {
            composer.e();
        } else {
            // String.valueOf turns a null state value into the text "null" instead of throwing.
            b0.b0_2.b(String.valueOf(this.statusState.getValue()), e.c_2.k(p0.g_2.a_2.l, 20), n0.k_2.d(4281545523L),
                    w1.e_2.u(15), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3456, 0, 65520);
        }
        return Unit.INSTANCE;
    }
}
