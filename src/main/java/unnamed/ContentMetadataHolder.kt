package unnamed

import com.veltavo.player.common.models.ContentMetadata

/** The metadata of the content being loaded. */
class ContentMetadataHolder {
    @Volatile
    var metadata: ContentMetadata? = null
}
