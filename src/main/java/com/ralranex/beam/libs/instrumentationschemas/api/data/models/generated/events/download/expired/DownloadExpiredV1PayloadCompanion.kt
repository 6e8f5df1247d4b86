package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.DownloadExpiredV1PayloadSerializer

/**
 * 
 * @param downloadedAsset [REQUIRED] The item on the device that has expired.
 * @param content [REQUIRED] Content information
 * @param schemaVersion The Schema Version.
 
 * @constructor
Creates a new DownloadExpiredV1Payload instance.
 */
@Serializable(with = DownloadExpiredV1PayloadSerializer::class)
data class DownloadExpiredV1Payload(
    val downloadedAsset: DownloadExpiredV1DownloadedAsset,
    val content: DownloadExpiredV1Content,
    @SerialName("schemaVersion")
    val schemaVersionProp: String? = null,
) {
    /**
     * downloadedAsset and content are required. schemaVersionProp maps to the schema key
     * "schemaVersion".
     */
    companion object
}
