/*
 * Metadata that has finished loading. It exposes its title, artwork and subtitle through
 * DisplayableContent and carries the load state, type and extra info.
 */
package unnamed

data class LoadedMetadata(
    val metadata: ContentMetadata,
    val loadState: MetadataLoadState,
    val type: ContentType?,
    val extra: ExtraInfo?
) : MetadataState(), DisplayableContent {

    override fun getTitle(): String? {
        return metadata.title
    }

    override fun getArtwork(): Artwork? {
        return metadata.artwork
    }

    override fun getSubtitle(): String? {
        return metadata.subtitle
    }

    /**
     * The text shows only the load state and none of the metadata fields.
     */
    override fun toString(): String {
        return "Loaded Metadata: $loadState"
    }
}
