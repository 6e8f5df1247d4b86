package unnamed

import com.veltavo.player.common.models.ContentMetadata

/** The metadata of the content being loaded. */
class ContentMetadataHolder() {
    @Volatile
    var metadata: ContentMetadata? = null

    /** The content of a span, and the playback session it is in. */
    var playbackSessionId: String? = null

    constructor(metadata: ContentMetadata, playbackSessionId: String) : this() {
        this.metadata = metadata
        this.playbackSessionId = playbackSessionId
    }
}
