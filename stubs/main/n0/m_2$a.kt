// Stands in for SnapshotKt's emptyLambda holder (compose-runtime 1.1): the no-op block given to advanceGlobalSnapshot.
package n0

object `m_2$a` {
    @JvmField val m: (Any) -> Unit = {}
}
