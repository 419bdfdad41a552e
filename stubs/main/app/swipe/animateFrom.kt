// Stands in for awaitFirstDown(requireUnconsumed, pass) (Compose foundation).
package app.swipe

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun animateFrom(scope: AwaitPointerEventScope, pass: PointerEventPass, requireUnconsumed: Boolean): PointerInputChange =
    onScope(scope) { awaitFirstDown(requireUnconsumed, pass) }
