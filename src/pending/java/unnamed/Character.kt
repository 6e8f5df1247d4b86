/*
 * A BaseItem with a label and a click action, one column wide by default.
 */
package unnamed

data class Character(
    override val id: String,
    val label: String,
    override val columnSpan: Int = 1,
    val onClick: ClickAction
) : BaseItem()
