/*
 * Wraps the frame clock l so that frame requests can be held back. withFrameNanos reads the flag
 * m.d under the lock m.a. When the flag is false it parks the caller's continuation in m.b and
 * forwards to l only after being resumed.
 */
package runtime.frames

import androidx.compose.runtime.MonotonicFrameClock
import runtime.frames.s0_2
import runtime.frames.t0_2
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * @brief 可暂停的帧时钟包装类
 * @param l 上游 MonotonicFrameClock
 */
class PausableMonotonicFrameClock(
    val l: MonotonicFrameClock,
) : MonotonicFrameClock {
    val m = t0_2()

    /**
     * @brief 等待门闩打开后，再等待上游时钟的下一个动画帧
     * @param onFrame 回调函数，接收纳秒时间戳
     * @return 返回回调结果
     */
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        synchronized(m.a) { m.d }
            .also {
                // 门闩未打开时挂起，直到被唤醒或取消
                if (!it) {
                    // The flag is read once, and the continuation is added under the same lock
                    // m.a.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        synchronized(m.a) { m.b.add(continuation) }
                        continuation.invokeOnCancellation(s0_2(m, continuation))
                    }
                }
            }.let { l.withFrameNanos(onFrame) }
}
