// Stands in for DragEvent (internal in Compose foundation): Anchor = DragStarted, Fling = DragDelta.
package app.swipe

import androidx.compose.ui.geometry.Offset

sealed class SwipeEvent {
    class Anchor(val position: Offset) : SwipeEvent()

    class Fling(val delta: Float, val position: Offset) : SwipeEvent()
}
