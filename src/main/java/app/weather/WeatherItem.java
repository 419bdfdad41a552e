/*
 * Wraps one festival card in a shape from f_2.a(5). invoke either calls e() alone or passes a
 * WeatherContent, built from the same festival and resId and wrapped by i_2.q, to a0_2.c.
 */
package app.weather;

import b0.a0_2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import v.g_2;
import v.i_2;

import x7.Function2;
import x7.Function3;

import y.f_2;

import app.widget.Festival;

/**
 * Lazy list item wrapping a {@link WeatherContent} in a rounded card.
 */
public final class WeatherItem extends Lambda implements Function3 {
    public final Festival weather;
    public final int resId;

    public WeatherItem(Festival weather, int resId) {
        super(3);
        this.weather = weather;
        this.resId = resId;
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        g_2 lazyItem = (g_2) item;
        d0.g_2 composerImpl = (d0.g_2) composer;
        int changedBits = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(lazyItem, "$this$item");
        // Computed as (changed & 0x51) ^ 0x10, so changed = 0x10 gives 0, and then e() runs alone
        // if A() returns true.
        if ((changedBits & 0x51 ^ 0x10) == 0 && composerImpl.A()) {
            composerImpl.e();
        } else {
            y.e_2 cardShape = f_2.a(5);
            int modifierStableFlag = p0.g_2.g;
            p0.g_2.a_2 companion = p0.g_2.a_2.l;
            float zeroDp = 0;
            // 10 is the only non-zero padding value, and the content lambda is rebuilt from
            // weather and resId on each full pass.
            a0_2.c(e.c_2.l(companion, zeroDp, zeroDp, zeroDp, 10), cardShape, 0L, 0L, null, 0.0F, (Function2) i_2.q(composerImpl, -819891048, true, new WeatherContent(weather, resId)), composerImpl, 1572864, 60);
        }
        return Unit.INSTANCE;
    }
}
