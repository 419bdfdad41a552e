package app.widget

import app.widget2.RequestUtils
import kotlinx.coroutines.CoroutineScope

/** The tracking post of [params] to [path], as the block of a coroutine builder (async/launch). */
class BuriedPointRequest(
    private val params: HashMap<String, String>,
    private val path: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RequestUtils.post(params, path)
}
