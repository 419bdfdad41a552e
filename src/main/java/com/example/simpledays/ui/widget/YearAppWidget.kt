/*
 * Handles update broadcasts for the year widget, whose provider is built with the tag "WG22-Y".
 * After the base provider's onUpdate runs, each requested id gets its own IO coroutine that calls
 * updateYearAppWidget.
 */
package com.example.simpledays.ui.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import app.widget2.CommonAppWidgetProvider
import app.widget2.updateYearAppWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 本年应用小组件接收器。
 *
 * 收到系统下发的小组件更新广播时，负责触发小组件视觉表现的同步更新。
 */
class YearAppWidget : CommonAppWidgetProvider("WG22-Y") {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        
        // 为数组中的每个小组件实例启动一次更新
        for (appWidgetId in appWidgetIds) {
            // Launched without being awaited, so onUpdate returns before any redraw finishes, and
            // an empty id array launches nothing.
            GlobalScope.launch(Dispatchers.IO) {
                updateYearAppWidget(context, appWidgetManager, appWidgetId)
            }
        }
    }

    override fun onEnabled(context: Context) {
        // 启用时无需额外处理
    }

    override fun onDisabled(context: Context) {
        // 停用时无需额外处理
    }
}
