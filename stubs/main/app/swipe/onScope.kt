// Not a library name: lets the stand-ins below, which get the pointer scope as a parameter, run Compose's
// AwaitPointerEventScope functions on it (Kotlin allows those calls only inside a block with the scope as receiver).
package app.swipe

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun <R> onScope(scope: AwaitPointerEventScope, block: suspend AwaitPointerEventScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { block.startCoroutineUninterceptedOrReturn(scope, it) }
