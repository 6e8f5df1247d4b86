package unnamed

import com.veltavo.player.common.models.ContentMetadata

object PreloadRequestMapper {
    fun toRequest(metadata: ContentMetadata, type: PreloadType): PreloadRequest = PreloadRequest(metadata, type)
}
