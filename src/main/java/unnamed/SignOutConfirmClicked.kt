/*
 * A page event carrying only a page id, which eventPageId returns unchanged.
 */
package unnamed

public data class SignOutConfirmClicked(
    val pageId: String
) : PageEvent() {
    override fun eventPageId(): String {
        return this.pageId
    }
}
