package com.veltavo.adtech.sdk.openmeasurement.telemetry

import com.veltavo.player.common.models.Playable

/**
 * Where the Open Measurement plug-in reports its failures: an ad verification that failed, or the OM SDK not
 * starting; each with the playable, the playback and where the playhead stood.
 */
internal interface OpenMeasurementTelemetry {
    fun logAdVerificationError(
        message: String,
        playable: Playable,
        currentContentPlayheadPositionMs: Long,
        currentStreamPlayheadPositionMs: Long,
        playbackId: String,
    )

    fun logErrorInitializingOMSDK(
        message: String,
        playable: Playable,
        currentContentPlayheadPositionMs: Long,
        currentStreamPlayheadPositionMs: Long,
        playbackId: String,
    )
}
