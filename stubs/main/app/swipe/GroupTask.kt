// Stands in for draggable's touch-slop callback (a lambda in Compose foundation): tracks and consumes the change and
// keeps the distance past the slop.
package app.swipe

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import app.ref.FlingVelocityHolder

class GroupTask(private val tracker: VelocityTracker, private val overSlop: FlingVelocityHolder) :
    (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, over: Float) {
        tracker.addPointerInputChange(change)
        change.consume()
        overSlop.value = over
    }
}
