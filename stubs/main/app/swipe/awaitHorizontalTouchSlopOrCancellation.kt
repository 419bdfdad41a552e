// Stands in for awaitHorizontalTouchSlopOrCancellation (Compose foundation), on a scope passed as a parameter.
package app.swipe

import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun awaitHorizontalTouchSlopOrCancellation(
    scope: AwaitPointerEventScope, id: PointerId, onSlop: (PointerInputChange, Float) -> Unit,
): PointerInputChange? = onScope(scope) { awaitHorizontalTouchSlopOrCancellation(id, onSlop) }
