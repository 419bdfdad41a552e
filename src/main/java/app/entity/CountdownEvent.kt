package app.entity

/**
 * One saved day, a row of table Day. The constructor order and the column names are the ones
 * DayMenuListener reads; Java reads the fields directly.
 */
class CountdownEvent(
    @JvmField var title: String,
    /** Column countType: 0 counts down to [date] ("剩余"), anything else counts up from it ("累计"). */
    @JvmField var type: Int,
    /** "yyyy-MM-dd HH:mm:ss" */
    @JvmField var date: String,
    @JvmField var groupId: Long,
    /** Position in the list: smaller comes first. */
    @JvmField var sort: Int,
    /** 0 none, 1 weekly, 2 monthly, 3 yearly. */
    @JvmField var repeatType: Int,
    @JvmField var isUseWidget: Boolean,
    @JvmField var widgetName: String,
    /** Column bgColor: "#RRGGBB", or the base name of a "<name>_bg" drawable. */
    @JvmField var backgroundColor: String,
    /** Drawable name. */
    @JvmField var icon: String,
    /** Column isShowLunar: show the date in the lunar calendar. */
    @JvmField var isLunar: Boolean
) {
    @JvmField var id: Long = 0
}
