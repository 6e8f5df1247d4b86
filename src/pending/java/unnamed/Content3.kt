/*
 * Content item whose id is its contentId. Equality and hashing use both contentId and
 * inlineMessage, so two items with the same id but different messages are unequal.
 */
package unnamed

public class Content3(
    public val contentId: String,
    public val inlineMessage: InlineMessage,
) : ContentBase(), Identifiable2 {
    override val id: String get() = contentId

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is Content3 -> contentId == other.contentId && inlineMessage == other.inlineMessage
        else -> false
    }

    override fun hashCode(): Int {
        var result = contentId.hashCode()
        result = 31 * result + inlineMessage.hashCode()
        return result
    }

    /**
     * Prints the label "Content", not the class name.
     */
    override fun toString(): String {
        return "Content(id=$contentId, inlineMessage=$inlineMessage)"
    }
}
