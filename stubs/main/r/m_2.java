// Stand-in for the shipped build's renamed androidx.compose.foundation.ClickableKt (r.m_2): c = clickable$default.
package r;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;

import composebridge.ComposeBridge;

import kotlin.jvm.functions.Function0;

public final class m_2 {
    private m_2() {
    }

    public static p0.g_2 c(p0.g_2 modifier, boolean enabled, String onClickLabel, Object role, Function0<?> onClick, int mask) {
        return new p0.g_2((Modifier) ComposeBridge.call(ClickableKt.class, "clickable-XHw0xAI$default", modifier, enabled,
                onClickLabel, role, onClick, mask, null));
    }
}
