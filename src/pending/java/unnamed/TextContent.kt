/*
 * A label holding display text and its accessibility text; equality and hashing both use exactly
 * these two fields.
 */
package unnamed

class TextContent(
    val text: String,
    override val textAccessibility: String,
) : LabelContent() {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is TextContent -> false
        text != other.text -> false
        textAccessibility != other.textAccessibility -> false
        else -> true
    }

    override fun hashCode(): Int {
        // Computed as 31*text + accessibility over the same fields equals compares, so equal
        // instances hash alike.
        return text.hashCode() * 31 + textAccessibility.hashCode()
    }

    override fun toString(): String {
        return "Text(text=$text, textAccessibility=$textAccessibility)"
    }
}
