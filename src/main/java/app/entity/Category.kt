package app.entity

/** A group of days, a row of table `Group`. */
class Category(@JvmField var name: String) {
    @JvmField var id: Long = 0
}
