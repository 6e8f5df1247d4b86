package unnamed

import com.veltavo.player.common.models.ContentMetadata

data class PreloadRequest(val metadata: ContentMetadata, val type: PreloadType)
