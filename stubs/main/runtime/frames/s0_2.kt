// Stands in for Latch.await's cancellation handler (compose-runtime): drops the cancelled awaiter under the latch's lock.
package runtime.frames

import kotlin.coroutines.Continuation

class s0_2(private val latch: t0_2, private val awaiter: Continuation<Unit>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(latch.a) { latch.b.remove(awaiter) }
    }
}
