/*
 * Page description for a refresh page, holding plain and accessibility forms of its title and
 * body, plus clickable texts.
 */
package unnamed

data class RefreshPageDescription(
    val title: String,
    val a11yTitle: String,
    val body: String,
    val clickableTexts: List<*>,
    val a11yBody: String,
) : PageDescription() {

    // Hashed and printed with a11yBody before clickableTexts.
    override fun hashCode(): Int {
        // Every field feeds the hash, each step multiplying by 31, so equal descriptions always
        // hash equally.
        var result = title.hashCode()
        result = result * 31 + a11yTitle.hashCode()
        result = result * 31 + body.hashCode()
        result = result * 31 + a11yBody.hashCode()
        return result * 31 + clickableTexts.hashCode()
    }

    override fun toString(): String =
        "RefreshPageDescription(title=$title, a11yTitle=$a11yTitle, body=$body, a11yBody=$a11yBody, clickableTexts=$clickableTexts)"
}
