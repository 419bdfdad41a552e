/*
 * Starts background work with startWorkManager and lets the Glance receiver run its default
 * update. It then looks up the Glance ids of CommonGlanceWidget on a coroutine and passes only the
 * first id to updateLatticeYearAppWidget.
 */
package com.example.simpledays.ui.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.widget2.CommonGlanceWidget
import app.widget2.startWorkManager
import app.widget2.updateLatticeYearAppWidget
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LatticeYearAppWidget : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = CommonGlanceWidget()

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        startWorkManager(context)
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        
        // 只更新找到的 GlanceId 列表中选出的一个实例
        GlobalScope.launch {
            val glanceAppWidgetManager = GlanceAppWidgetManager(context)
            val glanceIds = glanceAppWidgetManager.getGlanceIds(CommonGlanceWidget::class.java)
            // An empty list, as when no instance is placed, skips the refresh, and first() is only
            // reached when at least one id exists.
            if (glanceIds.isNotEmpty()) {
                val glanceId = glanceIds.first()
                updateLatticeYearAppWidget(context, glanceAppWidget, glanceId)
            }
        }
    }
}
