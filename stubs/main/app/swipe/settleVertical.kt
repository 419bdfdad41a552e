// Stands in for awaitVerticalTouchSlopOrCancellation (Compose foundation); the library reads the pointer type from the
// event itself, so [type] is not passed on.
package app.swipe

import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

suspend fun settleVertical(
    scope: AwaitPointerEventScope, id: PointerId, type: PointerType, onSlop: (PointerInputChange, Float) -> Unit,
): PointerInputChange? = onScope(scope) { awaitVerticalTouchSlopOrCancellation(id, onSlop) }
