// Stand-in for the shipped build's renamed Glance file facades merged into l3.c_2: a = ColorProvider(Color),
// d = fillMaxSize, e = fillMaxWidth, h = height, z = width, l and n = padding (horizontal/vertical and
// start/top/end/bottom, defaulted ones come as 0 with their bit set in the mask), k = actionParametersOf over the
// project's copies of Glance's action parameters (app.action).
package l3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.unit.ColorProvider
import app.action.ParameterMap
import app.action.Parameters

object c_2 {
    @JvmStatic fun a(color: Long): ColorProvider = ColorProvider(Color(color.toULong()))

    @JvmStatic fun d(modifier: m_2): m_2 = m_2.of(modifier.fillMaxSize())

    @JvmStatic fun e(modifier: m_2): m_2 = m_2.of(modifier.fillMaxWidth())

    @JvmStatic fun h(modifier: m_2, height: Float): m_2 = m_2.of(modifier.height(height.dp))

    @JvmStatic fun z(modifier: m_2, width: Float): m_2 = m_2.of(modifier.width(width.dp))

    @JvmStatic fun l(modifier: m_2, horizontal: Float, vertical: Float, mask: Int): m_2 =
        m_2.of(modifier.padding(horizontal.dp, vertical.dp))

    @JvmStatic fun n(modifier: m_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int): m_2 =
        m_2.of(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun k(vararg pairs: Parameters.Binding<*>): Parameters =
        ParameterMap().apply { pairs.forEach { set(it.key as Parameters.Key<Any?>, it.value) } }
}
