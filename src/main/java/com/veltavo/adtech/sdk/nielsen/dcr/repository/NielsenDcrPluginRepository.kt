package com.veltavo.adtech.sdk.nielsen.dcr.repository

import com.veltavo.adtech.sdk.nielsen.dcr.domain.RegionalNielsenPayload
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenTelemetryMetadata
import com.veltavo.player.common.models.StreamMode

internal interface NielsenDcrPluginRepository {
    suspend fun sendEMMPing(
        emmPingUrlTemplate: String,
        sessionId: String,
        uriTemplateErrorCallback: (String) -> Unit
    )

    /**
     * telemetryMetadata is nullable, so an event can be sent without telemetry metadata.
     */
    suspend fun sendNielsenEvent(
        appId: String,
        sessionId: String,
        payload: RegionalNielsenPayload,
        streamMode: StreamMode,
        telemetryMetadata: NielsenTelemetryMetadata?
    )
}
