// Stands in for draggable's drag tick (a lambda in Compose foundation): tracks and consumes each move and sends its
// delta along the axis, negated when reversed.
package app.swipe

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import kotlinx.coroutines.channels.SendChannel

class DragCallback(
    private val tracker: VelocityTracker, private val orientation: Orientation, private val sink: SendChannel<SwipeEvent>,
    private val reverse: Boolean,
) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        tracker.addPointerInputChange(change)
        val moved = change.positionChange()
        val delta = if (orientation == Orientation.Vertical) moved.y else moved.x
        change.consume()
        sink.trySend(SwipeEvent.Fling(if (reverse) -delta else delta, change.position))
    }
}
