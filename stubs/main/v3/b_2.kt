// Stand-in for the shipped build's boxed androidx.glance.text.FontWeight (v3.b_2), made from its weight.
package v3

import androidx.glance.text.FontWeight

class b_2(weight: Int) {
    val real: FontWeight = listOf(FontWeight.Normal, FontWeight.Medium, FontWeight.Bold).first { it.value == weight }
}
