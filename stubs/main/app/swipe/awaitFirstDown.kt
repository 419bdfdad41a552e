// Stands in for awaitFirstDown(requireUnconsumed, pass) (Compose foundation), on a scope passed as a parameter.
package app.swipe

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun awaitFirstDown(
    scope: AwaitPointerEventScope, requireUnconsumed: Boolean, pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange = onScope(scope) { awaitFirstDown(requireUnconsumed, pass) }
