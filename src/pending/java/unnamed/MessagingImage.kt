/*
 * Messaging content carrying an id, a network image state and its type.
 */
package unnamed

data class MessagingImage(
    override val id: String,
    val image: NetworkImageState,
    val type: SnapshotCollector,
) : MessagingContent
