package app.widget2

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.ContentScale
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import com.example.simpledays.MainActivity
import com.example.simpledays.R
import com.example.simpledays.database.AppDatabase
import app.entity.CountdownEvent
import app.entity.WidgetLayoutEntity
import kotlinx.coroutines.runBlocking
import repository.DayRepository

/**
 * 多个事项矩形 APP WIDGET
 */
class CommonMultListWidgetContent : GlanceAppWidget() {
    /**
     * Both database reads below run with runBlocking inside composition, so Content waits on the
     * calling thread until they return.
     */
    @SuppressLint("CoroutineCreationDuringComposition", "UseCompatLoadingForDrawables")
    @Composable
    override fun Content() {
        val context = LocalContext.current
        val db = AppDatabase.getDatabase(context)
        // 获取事项盒子
        val datas = db.eventDao()
        // 获取小部件信息表
        val sets = db.widgetLayoutDao()
        val repository = DayRepository(datas)
        val dataList: ArrayList<CountdownEvent> = runBlocking() { repository.getEventList() }

        val setList = runBlocking() { sets.getByName("多个事项矩形") }
        // Only the first layout row named "多个事项矩形" is used. With no row, the default background is
        // drawn and transparency falls back to 1.
        val setting: WidgetLayoutEntity? = if (setList.isEmpty()) null else setList[0]

        // 绘制划分图,透明处理
        val drawable = if (setting != null) {
            // The drawable name is bgName plus "_bg". A name with no matching drawable yields id
            // 0, which getDrawable cannot resolve.
            val id = context.resources.getIdentifier(setting.bgName + "_bg", "drawable", context.packageName)
            context.resources.getDrawable(id, null)
        } else context.resources.getDrawable(R.drawable.default_mult_bg, null)

        // The drawable is rasterised at a fixed 1500x1500 whatever its own aspect ratio, and the
        // Image below then stretches it with FillBounds.
        var bitmap = drawable.toBitmap(1500, 1500)

        // 绘制透明度矩阵
        val colorMatrix = ColorMatrix()
        // The target has the same size and config as the source, so drawing with an identity
        // matrix copies it pixel for pixel.
        val newBmp: Bitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
        val canvas = Canvas(newBmp)
        val matrix = Matrix()

        // RGB pass through unchanged and output alpha is source alpha times (1 - transparency).
        // For example, transparency 0.3 keeps 70% of each pixel's alpha.
        colorMatrix.set(
            floatArrayOf(
                1f,
                0f,
                0f,
                0f,
                0f,
                0f,
                1f,
                0f,
                0f,
                0f,
                0f,
                0f,
                1f,
                0f,
                0f,
                0f,
                0f,
                0f,
                (1f - (setting?.transparency?.toFloat() ?: 1f)) * 1,
                0f
            )
        )

        val paint = Paint()

        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        canvas.drawBitmap(bitmap, matrix, paint)

        // Tapping anywhere opens MainActivity with typeName "LatticeYearWidget" and appWidgetId
        // "0", both passed as strings.
        Box(
            modifier = GlanceModifier
                .fillMaxSize()
                .clickable(
                    onClick = actionStartActivity<MainActivity>(
                        parameters = actionParametersOf(
                            ActionParameters.Key<String>("typeName") to "LatticeYearWidget",
                            ActionParameters.Key<String>("appWidgetId") to "0"
                        )
                    )
                ),
            contentAlignment = Alignment.CenterEnd
        ) {
            Image(
                provider = ImageProvider(newBmp),
                contentDescription = "",
                modifier = GlanceModifier.fillMaxWidth().height(260.dp),
                contentScale = ContentScale.FillBounds
            )
            // This uses the same 260dp height as the background Image, so the list sits over the
            // image inside the Box.
            LazyColumn(GlanceModifier.fillMaxWidth().height(260.dp).padding(vertical = 10.dp)) {
                // There is one row per event. An empty list leaves only the background.
                items(dataList.size) {
                    InteriorContent(dataList[it], context)
                }
            }
        }
    }
}
