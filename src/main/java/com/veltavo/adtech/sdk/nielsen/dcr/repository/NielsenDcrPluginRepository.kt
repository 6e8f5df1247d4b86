/*
 * Declares the plugin's outgoing network calls: an EMM ping built from a URL template, with a
 * callback for template errors, and sending a regional event payload tagged with app, session and
 * stream mode.
 */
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
     * telemetryMetadata goes with the request, so a failed send can be reported with it.
     */
    suspend fun sendNielsenEvent(
        appId: String,
        sessionId: String,
        payload: RegionalNielsenPayload,
        streamMode: StreamMode,
        telemetryMetadata: NielsenTelemetryMetadata
    )
}
