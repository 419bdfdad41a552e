/*
 * Calls startWorkManager first, then asks glanceAppWidget to redraw the widget identified by
 * glanceId, and finally records the fixed code WG43-001 through BuriedPointRequest on the IO
 * dispatcher and waits until that finishes.
 */
package app.widget2

import android.content.Context
import app.widget.BuriedPointRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import androidx.glance.GlanceId
import n3.x_2

suspend fun updateCommonMultListAppWidget(
    context: Context,
    glanceAppWidget: x_2,
    glanceId: GlanceId
) {
    startWorkManager(context)
    glanceAppWidget.update(context, glanceId)

    //保存埋点
    val params = HashMap<String, String>()
    params["code"] = "WG43-001"
    val deferred = GlobalScope.async(
        Dispatchers.IO,
        block = BuriedPointRequest(params, "/buriedPoint/updateRecord")
    )
    deferred.await()
}
