/*
 * Holds a page sections list together with the handler for link clicks.
 */
package unnamed

data class PageSectionsParams(
    val pageSections: List<*>,
    val onLinkClicked: LinkClickHandler
) {
    override fun toString(): String = "Params(pageSections=$pageSections, onLinkClicked=$onLinkClicked)"
}
