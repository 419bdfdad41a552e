// Stands in for androidx.compose.runtime.Latch (internal in compose-runtime): a = lock, b = awaiters, d = open flag.
package runtime.frames

import kotlin.coroutines.Continuation

class t0_2 {
    val a = Any()
    val b = mutableListOf<Continuation<Unit>>()
    // Opens as the library's Latch does.
    var d = true
}
