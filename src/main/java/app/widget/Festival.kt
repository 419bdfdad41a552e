package app.widget

/**
 * A holiday or festival. date starts as "yyyy-MM-dd HH:mm:ss"; the festival list overwrites it and
 * daysLeft. imageName names a bitmap drawable (the card decodes it); color is the card's ARGB colour.
 */
class Festival(
    @JvmField val name: String,
    @JvmField var date: String,
    @JvmField val imageName: String,
    @JvmField val color: Long,
    @JvmField var daysLeft: Int = 0
)
