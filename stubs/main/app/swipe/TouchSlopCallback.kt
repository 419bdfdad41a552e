// Stands in for draggable's touch-slop callback (a lambda in Compose foundation): tracks and consumes the change and
// keeps the distance past the slop.
package app.swipe

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import kotlin.jvm.internal.Ref

class TouchSlopCallback(private val tracker: VelocityTracker, private val overSlop: Ref.FloatRef) :
    (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, over: Float) {
        tracker.addPointerInputChange(change)
        change.consume()
        overSlop.element = over
    }
}
