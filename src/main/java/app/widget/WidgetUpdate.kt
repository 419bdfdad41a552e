/*
 * Refreshes every placed home-screen widget of several providers. For classic AppWidget providers
 * it looks up the ids through AppWidgetManager and launches one GlobalScope coroutine per id, each
 * calling the matching update function. For the two Glance widgets it updates only the first
 * GlanceId found, on Dispatchers.IO. updateView returns once the coroutines are launched and does
 * not wait for them, so the updates may finish in any order after it returns.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import app.widget2.CommonGlanceWidget
import app.widget2.CommonMultAppWidget
import app.widget2.CommonMultListWidgetContent
import app.widget2.UpdateYearPoetryWidget
import app.widget2.updateAppWidget
import app.widget2.updateCommonMultListAppWidget
import app.widget2.updateLatticeYearAppWidget
import app.widget2.updateMultAppWidget
import app.widget2.updateYearAppWidget
import com.example.simpledays.ui.widget.CommonAppWidget
import com.example.simpledays.ui.widget.YearAppWidget
import com.example.simpledays.ui.widget.YearPoetryAppWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object WidgetUpdate {

    /**
     * Suspends only while querying Glance ids. The work launched in GlobalScope outlives the
     * caller's scope and is not cancelled with it.
     */
    suspend fun updateView(context: Context) {
        //桌面小部件UI更新
        val appWidgetManager = AppWidgetManager.getInstance(context)

        //普通小部件
        val widgetIds =
            appWidgetManager.getAppWidgetIds(
                ComponentName(context, CommonAppWidget::class.java)
            )

        widgetIds.forEach {
            // This runs on the default dispatcher, with one coroutine per widget id. An empty id
            // array launches nothing.
            GlobalScope.launch {
                updateAppWidget(context, appWidgetManager, it)
            }
        }

        //多特征小部件
        val multWidgetIds =
            appWidgetManager.getAppWidgetIds(
                ComponentName(context, CommonMultAppWidget::class.java)
            )
        multWidgetIds.forEach {
            GlobalScope.launch {
                updateMultAppWidget(context, appWidgetManager, it)
            }
        }

        //年
        val yearWidgetIds =
            appWidgetManager.getAppWidgetIds(
                ComponentName(context, YearAppWidget::class.java)
            )

        yearWidgetIds.forEach {
            GlobalScope.launch {
                updateYearAppWidget(context, appWidgetManager, it)
            }
        }

        // Poetry widgets go through an object's update method rather than a top-level function,
        // but they follow the same one-coroutine-per-id pattern.
        val yearPoetryWidgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(context, YearPoetryAppWidget::class.java)
        )

        yearPoetryWidgetIds.forEach {
            GlobalScope.launch {
                UpdateYearPoetryWidget.update(context, appWidgetManager, it)
            }
        }

        //Glance桌面小部件
        //小格子
        val glanceGlanceIds = GlanceAppWidgetManager(context)
            .getGlanceIds(CommonGlanceWidget::class.java)
        val commonGlanceWidget = CommonGlanceWidget()
        // When several lattice widgets are placed, only the first id is updated. The
        // CommonGlanceWidget instance above is created even when no ids exist.
        if (glanceGlanceIds.isNotEmpty()) {
            GlobalScope.launch(Dispatchers.IO) {
                updateLatticeYearAppWidget(
                    context, commonGlanceWidget, glanceGlanceIds.first()
                )
            }
        }

        //列表
        val multListGlanceIds = GlanceAppWidgetManager(context)
            .getGlanceIds(CommonMultListWidgetContent::class.java)
        val commonMultListWidgetContent = CommonMultListWidgetContent()
        // The list widget follows the same rule as the lattice widget: only the first GlanceId is
        // updated, on Dispatchers.IO.
        if (multListGlanceIds.isNotEmpty()) {
            GlobalScope.launch(Dispatchers.IO) {
                updateCommonMultListAppWidget(
                    context, commonMultListWidgetContent, multListGlanceIds.first()
                )
            }
        }
    }
}
