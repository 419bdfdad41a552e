package app.widget2;

public final class ComposableSingletons {
    /**
     * INSTANCE is always null; lambda1 is static and is built once when the class loads.
     */
    public static final ComposableSingletons INSTANCE = null;

    public static x7.p_2<d0.g_2, Integer, m7.m_2> lambda1 = (x7.p_2<d0.g_2, Integer, m7.m_2>) (x7.p_2) v.i_2.r(-985535874,
            false, ComposableSingletonsContentLambda.INSTANCE);
}
