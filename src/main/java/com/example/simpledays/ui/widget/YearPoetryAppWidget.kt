/*
 * Handles update broadcasts for the year-and-poetry widget, whose provider is built with the tag
 * "WG42-Y". After the base provider's onUpdate, each requested id gets its own IO coroutine that
 * calls updateYearPoetryWidget.
 */
package com.example.simpledays.ui.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import app.widget2.CommonAppWidgetProvider
import app.widget2.updateYearPoetryWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 年与诗应用小组件接收器。
 */
class YearPoetryAppWidget : CommonAppWidgetProvider("WG42-Y") {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        
        // 为数组中的每个小组件实例启动一次更新
        for (appWidgetId in appWidgetIds) {
            // The coroutines are not awaited and run independently, so one slow id does not hold
            // back the others.
            GlobalScope.launch(Dispatchers.IO) {
                updateYearPoetryWidget(context, appWidgetManager, appWidgetId)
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
