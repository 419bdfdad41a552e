/*
 * Glance widget receiver that shows CommonMultListWidgetContent and refreshes it from onUpdate.
 * Each update first calls startWorkManager, then lets the Glance base class handle the system
 * update. A background coroutine then looks up this widget's Glance ids and pushes fresh content.
 */
package com.example.simpledays.ui.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import n3.x_2
import app.widget2.CommonMultListWidgetContent
import app.widget2.startWorkManager
import app.widget2.updateCommonMultListAppWidget

class CommonMultListNewAppWidget : GlanceAppWidgetReceiver() {
    /**
     * Kept in a field so glanceAppWidget and the update call below use the same content instance.
     */
    val provider: x_2 = CommonMultListWidgetContent()

    override val glanceAppWidget: GlanceAppWidget
        get() = provider

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        startWorkManager(context)
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        GlobalScope.launch{
            val mManager = GlanceAppWidgetManager(context)
            val glanceIds = mManager.getGlanceIds(CommonMultListWidgetContent::class.java)
            if (glanceIds.isNotEmpty()) {
                // Only the first Glance id found is passed to updateCommonMultListAppWidget; when
                // none exist, nothing is refreshed.
                val widgetInfo = glanceIds.first()
                updateCommonMultListAppWidget(context, provider, widgetInfo)
            }
        }
    }
}
