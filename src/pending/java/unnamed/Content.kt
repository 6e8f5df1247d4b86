/*
 * Card data with standard and wide background images plus an info block, unfocusable unless
 * isFocusable is set.
 */
package unnamed

data class Content(
    override val id: String,
    override val padding: ContentCardPadding = DefaultPadding,
    val backgroundImage: BannerLabel,
    val wideBackgroundImage: BannerLabel,
    val infoBlock: InfoBlock,
    override val isFocusable: Boolean = false,
) : ContentCardBase(), Identifiable2
