// Stands in for androidx.compose.runtime.snapshots.Snapshot (1.1 names): wraps the real snapshot; o = takeNestedSnapshot,
// h = makeCurrent (public as unsafeEnter), b = dispose.
package n0

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.snapshots.Snapshot

class h_2(val snapshot: Snapshot) {
    fun o(readObserver: ((Any) -> Unit)?): h_2 = h_2(snapshot.takeNestedSnapshot(readObserver))

    @OptIn(ExperimentalComposeApi::class)
    fun h(): h_2? = snapshot.unsafeEnter()?.let(::h_2)

    fun b() = snapshot.dispose()
}
