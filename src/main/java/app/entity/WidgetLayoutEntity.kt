package app.entity

/**
 * The settings of one kind of widget, a row of table WidgetLayout, looked up by [title].
 * [layout] is the style (layout and "<layout>_bg" background name), [alpha] the background's
 * transparency 0..1, [style] 1 for the "<layout>_adapt" variant.
 */
class WidgetLayoutEntity(
    var title: String,
    var size: String,
    var previewName: String,
    var mainLayoutName: String,
    var layout: String = mainLayoutName,
    var alpha: Float = 0f,
    var style: Int = 0,
    var id: Long = 0
) {
    val bgName get() = layout
    val transparency get() = alpha
    val adaptType get() = style
}
