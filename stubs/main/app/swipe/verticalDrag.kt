// Stands in for verticalDrag (Compose foundation), on a scope passed as a parameter.
package app.swipe

import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun verticalDrag(scope: AwaitPointerEventScope, id: PointerId, onDrag: (PointerInputChange) -> Unit): Boolean =
    onScope(scope) { verticalDrag(id, onDrag) }
