/*
 * Splits a swipe into a detection step and a fling step that reports to a channel. runFlingSettle
 * returns null when canFling rejects the press. It returns the press with zero velocity when
 * canSettle allows it. Otherwise it waits for touch slop on the chosen axis while recording
 * velocity. startFling turns that pair into anchor and fling events, then follows the drag.
 */
package app.swipe

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import kotlinx.coroutines.channels.SendChannel
import kotlin.jvm.internal.Ref
import kotlin.math.sign

suspend fun runFlingSettle(
    scope: AwaitPointerEventScope, canFling: State<(PointerInputChange) -> Boolean>,
    canSettle: State<() -> Boolean>, tracker: VelocityTracker, orientation: Orientation,
): Pair<PointerInputChange, Float>? {
    val candidate = awaitFirstDown(scope, false, PointerEventPass.Initial)
    if (!canFling.value(candidate)) return null
    if (canSettle.value()) { candidate.consume(); tracker.addPointerInputChange(candidate); return candidate to 0f }
    val settleStart = awaitFirstDown(scope, false)
    tracker.addPointerInputChange(settleStart)
    // The slop callback writes the velocity into this ref; it is read only when slop is passed,
    // and a cancelled gesture yields null.
    val velocity = Ref.FloatRef()
    val callback = TouchSlopCallback(tracker, velocity)
    val settled = if (orientation == Orientation.Vertical)
        awaitVerticalTouchSlopOrCancellation(scope, settleStart.id, callback)
    else awaitHorizontalTouchSlopOrCancellation(scope, settleStart.id, callback)
    return settled?.let { it to velocity.element }
}

suspend fun startFling(
    scope: AwaitPointerEventScope, pair: Pair<PointerInputChange, Float>, tracker: VelocityTracker,
    sink: SendChannel<SwipeEvent>, reverse: Boolean, orientation: Orientation,
): Boolean {
    val (settled, velocity) = pair
    val vertical = orientation == Orientation.Vertical
    val direction = if (vertical) Offset(0f, velocity) else Offset(velocity, 0f)
    // overshoot is the sign of the pointer's coordinate on the axis: with vertical velocity 200
    // and y 50, the anchor y is 50 + 200 = 250, while y 0 keeps the anchor at the pointer.
    val overshoot = (if (vertical) settled.position.y else settled.position.x).sign
    val anchorPoint = settled.position + Offset(direction.x * overshoot, direction.y * overshoot)
    // Anchor is sent before Fling; reverse negates only the fling velocity, not the anchor.
    sink.send(SwipeEvent.Anchor(anchorPoint)); sink.send(SwipeEvent.Fling(if (reverse) -velocity else velocity, anchorPoint))
    val callback = DragCallback(tracker, orientation, sink, reverse)
    return if (vertical) verticalDrag(scope, settled.id, callback)
    else horizontalDrag(scope, settled.id, callback)
}
