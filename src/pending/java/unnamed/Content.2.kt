/*
 * An immutable page-content state that also satisfies the identifiable and content-marker
 * interfaces through its overridden id.
 */
package unnamed

data class Content6(
    override val id: String,
    val disclaimer: String,
    val withBackground: Boolean,
    val callToActions: ItemList,
    val errorMessage: ColorVariant,
) : PageContentState(), Identifiable2, ContentStateMarker
