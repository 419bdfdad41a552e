package app.widget2

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import app.widget.BuriedPointRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Base of the widget receivers: each system update of a widget reports the receiver's [code] as a
 * tracking post, without waiting for it.
 */
open class CommonAppWidgetProvider(private val code: String) : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        GlobalScope.launch(
            Dispatchers.IO,
            block = BuriedPointRequest(hashMapOf("code" to code), "/buriedPoint/updateRecord")
        )
    }
}
