package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

import kotlinx.serialization.Serializable

/**
 * Metadata related to the downloaded asset.
 */
@Serializable
public data class DownloadDownloadErrorErrorV1Omd(
    public val audioCodecs: Set<String>?,
    public val audioLanguageCodes: Set<String>?,
    public val videoCodecs: Set<String>?,
    public val location: String?,
    /**
     * Timestamp of the epoch in seconds and UTC time.
     */
    public val uploadedAt: Long?,
    public val runtimeMs: Long?,
    public val programType: String?,
)
