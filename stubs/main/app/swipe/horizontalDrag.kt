// Stands in for horizontalDrag (Compose foundation), on a scope passed as a parameter.
package app.swipe

import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun horizontalDrag(scope: AwaitPointerEventScope, id: PointerId, onDrag: (PointerInputChange) -> Unit): Boolean =
    onScope(scope) { horizontalDrag(id, onDrag) }
