// Stand-in for the shipped build's renamed androidx.glance.appwidget.GlanceAppWidget (n3.x_2) of the Glance that had
// a @Composable Content(): Glance 1.1.1 asks provideGlance, which hands on to Content().
package n3

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent

abstract class x_2 : GlanceAppWidget() {
    @Composable
    abstract fun Content()

    override suspend fun provideGlance(context: Context, id: GlanceId) = provideContent { Content() }
}
