/*
 * Two lazy-list item bodies for the festival list: one draws FestivalScreens.HolidayHeader, the
 * other leaves 16 dp of space after the last item.
 */
package app.weather

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.frames.g_2

/** The festival list's first item (the header) and last item (bottom spacing). */
object FestivalListComposables {
    @JvmField
    val headerItem: @Composable LazyItemScope.() -> Unit = { FestivalScreens.HolidayHeader(g_2.of(currentComposer), 0) }

    @JvmField
    val footerItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}
