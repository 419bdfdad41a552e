// Stand-in for the shipped build's renamed androidx.glance.text.TextStyle (v3.d_2) as the first commit builds it:
// color, fontSize and fontWeight (null when their bit is set in mask, which then takes Glance's defaults).
package v3

import androidx.glance.text.TextDefaults
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

class d_2(color: ColorProvider?, fontSize: y1.k_2?, fontWeight: b_2?, mask: Int) {
    @JvmField val real = TextStyle(color ?: TextDefaults.defaultTextColor, fontSize?.real, fontWeight?.real)
}
