/*
 * Turns a state-reading block into a cold Flow. It runs block in a snapshot that records every
 * object read, emits the result, then waits for changed sets forwarded by observeChanged. It
 * re-runs block only when a change touches a recorded object.
 */
@file:JvmName("SnapshotStateKt")
@file:JvmMultifileClass

package runtime.frames

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import n0.`m_2$a`
import n0.g_2
import n0.h_2
import n0.m_2

/**
 * @brief 将快照状态读取函数转换为 Flow，并在可观察状态变更时输出新结果
 * @param block 状态读取函数
 */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val invalidations = mutableSetOf<Any>()
    val observeRead: (Any) -> Unit = { invalidations.add(it) }
    // With unlimited capacity, trySend in observeChanged never fails for lack of space.
    val updates = Channel<Set<Any>>(Channel.UNLIMITED)
    val observeChanged: (Set<Any>, h_2) -> Unit = { changed, _ -> updates.trySend(changed) }

    // 注册应用观察者
    m_2.f(`m_2$a`.m)
    synchronized(m_2.b) { m_2.e.add(observeChanged) }
    val applyObserverHandle = g_2(observeChanged)
    try {
        // 在只读快照中读取初始值，同时记录读取过的状态对象
        val initialSnapshot = m_2.h().o(observeRead)
        var curValue = try {
            val previous = initialSnapshot.h()
            try {
                block()
            } finally {
                m_2.a.i(previous)
            }
        } finally {
            initialSnapshot.b()
        }
        emit(curValue)

        while (true) {
            var anyInvalidated = false
            var changedSet: Set<Any>? = updates.receive()
            // Drains every queued set without suspending, so a burst of changes causes one re-run.
            while (changedSet != null) {
                val set: Set<Any> = changedSet
                // 遍历较小的集合，检查是否与读取过的状态对象相交
                anyInvalidated = anyInvalidated || if (invalidations.size < set.size) {
                    invalidations.any(set::contains)
                } else {
                    set.any(invalidations::contains)
                }
                changedSet = updates.tryReceive().getOrNull()
            }

            if (anyInvalidated) {
                // Cleared first so the recorded reads cover only the latest run of block.
                invalidations.clear()
                val snapshot = m_2.h().o(observeRead)
                val newValue = try {
                    val previous = snapshot.h()
                    try {
                        block()
                    } finally {
                        m_2.a.i(previous)
                    }
                } finally {
                    snapshot.b()
                }
                // Equal results are not emitted again; a value of 3 before and after a change
                // emits nothing.
                if (newValue != curValue) {
                    emit(newValue)
                    curValue = newValue
                }
            }
        }
    } finally {
        // Runs on cancellation or a failing emit and disposes of the handle returned by g_2.
        applyObserverHandle.a()
    }
}
