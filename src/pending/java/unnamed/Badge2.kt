/*
 * A list item that wraps one BadgeModel as a BaseItem.
 */
package unnamed

data class Badge(
    val badge: BadgeModel,
) : BaseItem()
