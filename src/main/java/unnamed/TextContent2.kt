/*
 * A text segment whose equality, hash code and string form all depend only on its text, so two
 * instances with the same text compare equal.
 */
package unnamed

class TextContent2(val text: String) : TextSegment() {
    override fun equals(other: Any?): Boolean = (this === other) || (
            other is TextContent2 && text == other.text
            )

    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String = "Text(text=$text)"
}
