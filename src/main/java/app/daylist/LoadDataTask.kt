package app.daylist

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block that reloads the days (Java builds it with a trailing null continuation).
 */
class LoadDataTask(val owner: DayListFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.reloadDays()
}
