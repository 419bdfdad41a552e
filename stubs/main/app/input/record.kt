// Stands in for VelocityTracker.addPointerInputChange (Compose ui).
package app.input

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange

fun record(tracker: VelocityTracker, change: PointerInputChange) = tracker.addPointerInputChange(change)
