package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * [REQUIRED] Max Download Quality.
 * 
 * values: HDR+, HDR, HDR-, SDR+, SDR, DR-
 
 */
@Serializable
enum class DownloadExpiredV2MediaQuality {
    @SerialName("HDR+")
    HDR_PLUS,

    HDR,

    @SerialName("HDR-")
    HDR_MINUS,

    @SerialName("SDR+")
    SDR_PLUS,

    SDR,

    @SerialName("DR-")
    DR_MINUS;

    companion object
}
