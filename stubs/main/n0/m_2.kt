// Stands in for SnapshotKt (compose-runtime 1.1 internals), handed on to Compose's public Snapshot API: a = the thread's
// snapshot, b = lock, e = apply observers (registerApplyObserver, disposed on remove), f = advanceGlobalSnapshot
// (sendApplyNotifications), h = currentSnapshot.
package n0

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot

object m_2 {
    @JvmField val a = ThreadSnapshot()
    @JvmField val b = Any()
    @JvmField val e = ApplyObservers()

    @JvmStatic fun f(block: (Any) -> Unit) = Snapshot.sendApplyNotifications()

    @JvmStatic fun h(): h_2 = h_2(Snapshot.current)

    class ThreadSnapshot {
        // Restores [previous] as the thread's snapshot (null = global), as Snapshot.enter does on leaving.
        @OptIn(ExperimentalComposeApi::class)
        fun i(previous: h_2?) = Snapshot.current.unsafeLeave(previous?.snapshot)
    }

    class ApplyObservers {
        private val handles = HashMap<Any, ObserverHandle>()

        fun add(observer: (Set<Any>, h_2) -> Unit): Boolean {
            handles[observer] = Snapshot.registerApplyObserver { changed, snapshot -> observer(changed, h_2(snapshot)) }
            return true
        }

        fun remove(observer: Any): Boolean {
            val handle = handles.remove(observer) ?: return false
            handle.dispose()
            return true
        }
    }
}
