/*
 * MarketingContent subtype holding HTML and plain text plus text and background colour strings;
 * toString labels it Marketing.
 */
package unnamed

data class MarketingMessage(
    val htmlText: String,
    val plainText: String,
    val textColor: String,
    val backgroundColor: String
) : MarketingContent() {
    override fun toString(): String =
        "Marketing(htmlText=$htmlText, plainText=$plainText, textColor=$textColor, backgroundColor=$backgroundColor)"
}
