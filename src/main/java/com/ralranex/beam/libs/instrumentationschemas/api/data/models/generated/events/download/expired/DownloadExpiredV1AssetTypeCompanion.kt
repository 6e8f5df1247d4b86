package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Asset type value of the downloaded asset with expired playback.
 * 
 * values: VMAP, Caption, Sidecar, VideoRendition, DRM, Thumbnail
 
 */
@Serializable
enum class DownloadExpiredV1AssetType {
    /**
     * This constant has no annotation, so it is encoded as "VMAP"; DRM works the same way.
     */
    VMAP,

    @SerialName("Caption")
    CAPTION,

    @SerialName("Sidecar")
    SIDECAR,

    @SerialName("VideoRendition")
    VIDEO_RENDITION,

    DRM,

    @SerialName("Thumbnail")
    THUMBNAIL;

    companion object
}
