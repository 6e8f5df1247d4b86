/*
 * A MetadataState variant holding metadata items plus a more-info flag.
 */
package unnamed

public data class MetadataContent(
    val metadataItems: ItemList,
    val hasMoreInfo: Boolean,
) : MetadataState() {
    override fun toString(): String = "Content(metadataItems=$metadataItems, hasMoreInfo=$hasMoreInfo)"
}
