/*
 * Holds one shared static value, lambda1, built once at class load by passing
 * ComposableSingletonsContentLambda.INSTANCE to v.i_2.r.
 */
package app.widget2;

import kotlin.Unit;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = null;

    public static x7.p_2<d0.g_2, Integer, Unit> lambda1 = (x7.p_2<d0.g_2, Integer, Unit>) (x7.p_2) v.i_2.r(-985535874,
            false, ComposableSingletonsContentLambda.INSTANCE);
}
