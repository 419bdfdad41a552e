// Stands in for awaitFirstDown(requireUnconsumed) on the main pass (Compose foundation).
package app.swipe

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun awaitFrame(scope: AwaitPointerEventScope, requireUnconsumed: Boolean): PointerInputChange =
    onScope(scope) { awaitFirstDown(requireUnconsumed) }
