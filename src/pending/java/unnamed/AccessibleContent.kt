/*
 * Pairs HTML text with accessibility text as a ChildPrivacyPolicy; toString labels it Content.
 */
package unnamed

data class AccessibleContent(
    val htmlText: String,
    val accessibilityText: String,
) : ChildPrivacyPolicy() {
    override fun toString(): String =
        "Content(htmlText=$htmlText, accessibilityText=$accessibilityText)"
}
