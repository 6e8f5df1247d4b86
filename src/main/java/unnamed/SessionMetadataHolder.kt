/*
 * Turns the session metadata builder's fields into a Media3 MediaMetadata for the media session.
 */
package unnamed

import androidx.media3.common.MediaMetadata

/** The media session's metadata for the item. */
class SessionMetadataHolder(builder: SessionMetadataBuilder) {
    /**
     * Built once at construction, so later changes to the builder do not reach this metadata.
     */
    val metadata: MediaMetadata = MediaMetadata.Builder()
        .setTitle(builder.title)
        .setDisplayTitle(builder.displayTitle)
        .setSubtitle(builder.subtitle)
        .setArtworkUri(builder.artworkUri)
        .build()
}
