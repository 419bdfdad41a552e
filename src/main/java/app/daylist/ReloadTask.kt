package app.daylist

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block that refreshes the home-screen widgets after the list changed.
 */
class ReloadTask(val owner: DayListFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.updateWidget()
}
