package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired

import kotlinx.serialization.Serializable
import unnamed.DownloadExpiredV1DownloadStateSerializer

/**
 * Download state of the asset with expired playback.
 * 
 * values: Minimum, Medium, Max
 
 */
@Serializable(with = DownloadExpiredV1DownloadStateSerializer::class)
enum class DownloadExpiredV1DownloadState {
    MINIMUM,
    MEDIUM,
    MAX;

    companion object
}
