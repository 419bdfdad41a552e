/*
 * Builds a coroutine body that asks WidgetUpdate to refresh the widget views with the activity's
 * application context.
 */
package app.editday.init

import app.widget.WidgetUpdate
import com.example.simpledays.view.editDay.EditDayActivity
import kotlinx.coroutines.CoroutineScope

fun editDayInitCoroutine(activity: EditDayActivity): suspend CoroutineScope.() -> Unit = {
    WidgetUpdate.updateView(activity.applicationContext)
}
