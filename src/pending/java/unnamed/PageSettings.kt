/*
 * A settings page's data, whose toString labels it "Settings" and lists all five properties in
 * declaration order.
 */
package unnamed

data class PageSettings(
    override val pageId: String,
    val description: String,
    val callToActions: CallToActions,
    override val pageContent: PageContent,
    override val background: PageBackground,
) : Page(), PageDetails {
    override fun toString(): String {
        return "Settings(pageId=" + pageId + ", description=" + description + ", callToActions=" + callToActions +
            ", pageContent=" + pageContent + ", background=" + background + ")"
    }
}
