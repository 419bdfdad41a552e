// Stands in for the ObserverHandle of Snapshot.registerApplyObserver (compose-runtime 1.1): a = dispose.
package n0

class g_2(private val observer: (Set<Any>, h_2) -> Unit) {
    fun a() {
        synchronized(m_2.b) { m_2.e.remove(observer) }
    }
}
