/*
 * Page state for a settings page with a title, items, content and page id. Its toString prints the
 * name Settings.
 */
package unnamed

data class SettingsState(
        val title: String,
        val items: ItemList,
        val content: BannerHelper,
        val pageId: String
) : PageState() {
    override fun toString(): String =
            "Settings(title=$title, items=$items, content=$content, pageId=$pageId)"
}
