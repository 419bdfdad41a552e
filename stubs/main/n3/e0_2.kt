// Stand-in for the shipped build's renamed androidx.glance.appwidget.GlanceAppWidgetReceiver (n3.e0_2): the
// glanceAppWidget getter is named b().
package n3

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

abstract class e0_2 : GlanceAppWidgetReceiver() {
    abstract fun b(): x_2

    override val glanceAppWidget: GlanceAppWidget get() = b()
}
