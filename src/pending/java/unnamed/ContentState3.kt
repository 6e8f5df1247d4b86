/*
 * Title-bearing content state carrying the current time, day-title anchors, a function from a y
 * value to an optional title, and a title-change callback.
 */
package unnamed

data class ContentState3(
    override val title: TitleText,
    val currentTime: String,
    val dayTitleAnchors: ItemList,
    val resolveTopDayTitle: (y: Int) -> TitleText?,
    val onHeaderTitleChanged: (title: TitleText) -> Unit,
) : Rank(),
    HasTitle {
    override fun toString(): String =
        "Content(title=$title, currentTime=$currentTime, dayTitleAnchors=$dayTitleAnchors, " +
            "resolveTopDayTitle=$resolveTopDayTitle, onHeaderTitleChanged=$onHeaderTitleChanged)"
}
