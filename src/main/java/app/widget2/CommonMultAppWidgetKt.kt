/*
 * Builds the multi-event list widget from the default_mult layout. When the event table is empty,
 * a no-data view replaces the list box. Otherwise the list is bound to CommonMultListService,
 * given a background from the first "多个事项矩形" layout row, and the code WG43-001 is recorded through
 * BuriedPointRequest. In both cases a tap template that opens MainActivity is set, the list data
 * is marked as changed, and the view is pushed to AppWidgetManager.
 */
package app.widget2

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import app.entity.WidgetLayoutEntity
import app.widget.BuriedPointRequest
import com.example.simpledays.MainActivity
import com.example.simpledays.R
import com.example.simpledays.database.AppDatabase
import com.example.simpledays.ui.widget.CommonMultListService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

suspend fun updateMultAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int
) {
    // Reads every stored event directly, with no fallback list as in the single-event widget; here
    // it only decides which view is visible, and the rows themselves come through the remote
    // adapter.
    val dataList = AppDatabase.getDatabase(context).eventDao().getAllDays()
    // 创建 RemoteViews 对象并设置显示内容
    val remoteViews = RemoteViews(context.packageName, R.layout.default_mult)
    val widgetEntities: List<WidgetLayoutEntity> = AppDatabase.getDatabase(context).queryDao().queryEvents("多个事项矩形")
    if (dataList.isEmpty()) { //无计数日
        remoteViews.setViewVisibility(R.id.mult_nodata, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.list_view_box, View.GONE)
    } else { //有计数日
        remoteViews.setViewVisibility(R.id.mult_nodata, View.GONE)
        remoteViews.setViewVisibility(R.id.list_view_box, View.VISIBLE)
        val adapter = Intent(context, CommonMultListService::class.java) // 启动CommonMultListService获取计数日列表视图
        adapter.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId) // 携带appWidgetId作为extra
        // Intent equality ignores extras, so setting the intent's own URI as its data makes the
        // adapter intent distinct for each widget id and keeps separate widgets from sharing one
        // list.
        adapter.setData(Uri.parse(adapter.toUri(Intent.URI_INTENT_SCHEME))) // 将组件和意图绑定的方法
        remoteViews.setRemoteAdapter(R.id.list_view, adapter) // 为列表视图设置提供的适配器
        // Requires at least one layout row for "多个事项矩形" (MainActivity seeds it); it is read only when
        // there are events, and an empty result throws.
        val widgetEntity = widgetEntities[0]
        val bgResId =
            context.resources.getIdentifier(widgetEntity.layout + "_bg", "drawable", context.packageName)
        val options = BitmapFactory.Options()
        // ALPHA_8 asks the decoder for an alpha-only bitmap; this is a preference, and the decoder
        // may choose another config.
        options.inPreferredConfig = Bitmap.Config.ALPHA_8
        val inputBitmap = BitmapFactory.decodeResource(context.resources, bgResId, options)
        val matrix = Matrix() // 创建一个矩阵用于缩放
        // 设置缩放比例 0.7 (70%)
        matrix.setScale(0.7f, 0.7f)
        // 生成新的缩放后的图片
        val scaledBitmap = Bitmap.createBitmap(
            inputBitmap, // 原图
            0, 0,        // 起始 x, y
            inputBitmap.width,
            inputBitmap.height,
            matrix,      // 应用缩放矩阵
            true         // 是否启用平滑过滤（抗锯齿）
        )
        remoteViews.setImageViewBitmap(R.id.bg_img, scaledBitmap)
        remoteViews.setInt(R.id.bg_img, "setImageAlpha", ((1 - widgetEntity.alpha) * 255).toInt());// 显示
        val params = HashMap<String, String>()
        params["code"] = "WG43-001"
        // Runs the request on the IO dispatcher and waits for it before the view is applied;
        // nothing is recorded when the list is empty.
        val deferred = GlobalScope.async(
            Dispatchers.IO,
            block = BuriedPointRequest(params, "/buriedPoint/updateRecord")
        )
        deferred.await()
    }
    //绑定跳转页面
    val pendingIntent = PendingIntent.getActivity(
        context, 0,
        Intent(context, MainActivity::class.java),
        PendingIntent.FLAG_IMMUTABLE
    )
    // Row clicks fire only if the items set a fill-in intent, which is merged into this
    // MainActivity template; the template is set even while the list is hidden.
    remoteViews.setPendingIntentTemplate(R.id.list_view, pendingIntent)
    // Makes the service's factory reload its rows for this widget; this is called on every update,
    // including when the list is hidden.
    appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.list_view)
    // 主动更新widjet
    appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
}
