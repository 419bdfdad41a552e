// Stands in for awaitVerticalTouchSlopOrCancellation (Compose foundation), on a scope passed as a parameter.
package app.swipe

import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun awaitVerticalTouchSlopOrCancellation(
    scope: AwaitPointerEventScope, id: PointerId, onSlop: (PointerInputChange, Float) -> Unit,
): PointerInputChange? = onScope(scope) { awaitVerticalTouchSlopOrCancellation(id, onSlop) }
