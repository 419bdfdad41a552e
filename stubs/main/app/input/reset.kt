// Stands in for PointerInputChange.consumeAllChanges (Compose ui 1.1; consume() since).
package app.input

import androidx.compose.ui.input.pointer.PointerInputChange

fun reset(change: PointerInputChange) = change.consume()
