// Stands in for awaitHorizontalTouchSlopOrCancellation (Compose foundation); the library reads the pointer type from the
// event itself, so [type] is not passed on.
package app.swipe

import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

suspend fun settleHorizontal(
    scope: AwaitPointerEventScope, id: PointerId, type: PointerType, onSlop: (PointerInputChange, Float) -> Unit,
): PointerInputChange? = onScope(scope) { awaitHorizontalTouchSlopOrCancellation(id, onSlop) }
