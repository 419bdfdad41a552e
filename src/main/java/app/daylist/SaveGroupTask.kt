package app.daylist

import android.os.Handler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block that saves a group name: a null groupIndex adds a group, otherwise
 * groupList[groupIndex] is renamed.
 */
class SaveGroupTask(
    val owner: DayListFragment,
    val handler: Handler,
    val groupName: String,
    val groupIndex: Int?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.saveGroup(handler, groupName, groupIndex)
}
