package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

import kotlinx.serialization.Serializable

/**
 * Metadata related to the downloaded asset.
 */
@Serializable
public data class DownloadDownloadErrorErrorV2Omd(
    public val seriesId: String?,
    /**
     * The assetTmsId corresponds to a unique identifier for a particular asset.
     */
    public val assetTmsId: String?,
)
