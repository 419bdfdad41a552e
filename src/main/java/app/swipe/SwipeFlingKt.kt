package app.swipe

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import app.channel.SwipeChannel
import app.input.record
import app.input.reset
import androidx.compose.ui.input.pointer.PointerEventPass as EventPass
import androidx.compose.ui.input.pointer.PointerInputChange as FlingInfo
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as SwipeScope
import app.ref.FlingVelocityHolder
import androidx.compose.ui.input.pointer.util.VelocityTracker as FlingTracker
import kotlin.math.sign

/**
 * Returns null when canFling rejects the candidate or the settle step yields nothing; otherwise
 * the settled info paired with the captured velocity.
 */
suspend fun runFlingSettle(
    scope: SwipeScope, canFling: State<(FlingInfo) -> Boolean>, canSettle: State<() -> Boolean>,
    tracker: FlingTracker, orientation: Orientation,
): Pair<FlingInfo, Float>? {
    val candidate = animateFrom(scope, EventPass.Initial, false)
    if (!canFling.value(candidate)) return null
    // Settling right away skips the frame wait, so velocity is reported as 0.
    if (canSettle.value()) { reset(candidate); record(tracker, candidate); return candidate to 0f }
    // The next frame's info, not the candidate, is the one recorded and settled.
    val settleStart = awaitFrame(scope, false)
    record(tracker, settleStart)
    val velocity = FlingVelocityHolder()
    val callback = GroupTask(tracker, velocity)
    val settled = if (orientation == Orientation.Vertical)
        settleVertical(scope, settleStart.id, settleStart.type, callback)
    else settleHorizontal(scope, settleStart.id, settleStart.type, callback)
    return settled?.let { it to velocity.value }
}

suspend fun startFling(
    scope: SwipeScope, pair: Pair<FlingInfo, Float>, tracker: FlingTracker, sink: SwipeChannel,
    reverse: Boolean, orientation: Orientation,
): Boolean {
    val (settled, velocity) = pair
    val vertical = orientation == Orientation.Vertical
    val direction = if (vertical) Offset(0f, velocity) else Offset(velocity, 0f)
    // Sign along the axis is -1, 0 or 1, so a position of 0 leaves the anchor unmoved. For
    // example, horizontal, velocity 300, x = -20 gives anchor x = -20 - 300 = -320.
    val overshoot = (if (vertical) settled.position.y else settled.position.x).sign
    val anchorPoint = settled.position + Offset(direction.x * overshoot, direction.y * overshoot)
    // Anchor goes out before Fling; reverse flips only the sent velocity, never the anchor.
    sink.send(SwipeEvent.Anchor(anchorPoint)); sink.send(SwipeEvent.Fling(if (reverse) -velocity else velocity, anchorPoint))
    val callback = FlingCallback(tracker, orientation, sink, reverse)
    return if (vertical) flingVertical(scope, settled.id, callback)
    else flingHorizontal(scope, settled.id, callback)
}
