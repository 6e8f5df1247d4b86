/*
 * Describes a ContentNode: create builds a new node from the three values, and update writes all
 * three into an existing node.
 */
package unnamed

/** Element for [ContentNode]. Equality by [contentSource] + [tuning]; [config] is excluded. */
internal class ContentNodeElement<S>(
    val contentSource: ContentSource?,
    val tuning: BooleanState,
    val config: ContentConfig,
) : NodeElement() {
    override fun create(): BaseNode = ContentNode(contentSource, tuning, config)

    /**
     * The cast throws ClassCastException for any other node type; config is copied even though
     * equality ignores it.
     */
    override fun update(node: BaseNode) {
        with(node as ContentNode) {
            contentSource = this@ContentNodeElement.contentSource
            tuning = this@ContentNodeElement.tuning
            config = this@ContentNodeElement.config
        }
    }

    override fun equals(other: Any?) = other is ContentNodeElement<*> &&
        other.contentSource == contentSource &&
        other.tuning == tuning

    /**
     * A null source hashes as 0, which keeps hashing consistent with the null-tolerant equals.
     */
    override fun hashCode() =
        31 * (contentSource?.hashCode() ?: 0) + tuning.hashCode()
}
