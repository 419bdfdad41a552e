// Stand-in for the shipped build's renamed androidx.glance.AndroidResourceImageProvider (l3.a_2), made by
// Glance's ImageProvider(resId).
package l3

import androidx.glance.ImageProvider

class a_2(resId: Int) {
    @JvmField val real: ImageProvider = ImageProvider(resId)
}
