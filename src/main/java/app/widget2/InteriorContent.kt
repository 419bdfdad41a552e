package app.widget2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.entity.CountdownEvent

/** One row of the list widget: the event-list row (EventListItem) for [event]. */
@Composable
fun InteriorContent(event: CountdownEvent, context: Context) {
    // The row never reads its lazy-item scope.
    EventListItem(arrayListOf(event), context).d0(null, 0, runtime.frames.g_2.of(currentComposer), 0)
}
