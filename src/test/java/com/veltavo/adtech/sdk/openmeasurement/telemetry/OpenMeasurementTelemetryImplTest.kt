/*
 * Checks that the OM telemetry wrapper turns its error calls into error events on a recording
 * telemetry. Each event carries the playback id, two positions and a manifest type taken from the
 * playable's primary stream. Events land in the shared list in call order, so the checks read them
 * by position.
 */
package com.veltavo.adtech.sdk.openmeasurement.telemetry

import com.ralranex.adtech.common.LongValueWrapper
import com.veltavo.adtech.sdk.telemetry.ErrorScope
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes.StreamingManifestType
import com.veltavo.adtech.sdk.telemetry.RecordingTelemetry
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.TelemetryEvent
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.StreamMode
import org.junit.Assert.assertEquals
import org.junit.Test

class OpenMeasurementTelemetryImplTest {
    private val events = mutableListOf<TelemetryEvent>()
    /**
     * RecordingTelemetry appends each logged event to events, which the assertions read in order.
     */
    private val telemetry = OpenMeasurementTelemetryImpl(RecordingTelemetry(events))

    private fun playable(vararg streams: StreamInfo) = Playable(contentId = "c1", streams = streams.toList())

    @Test
    fun `OM failures are reported with the playback, both playheads and a manifest type from the primary stream`() {
        val vod = playable(StreamInfo("http://127.0.0.1/vod.mpd", StreamInfo.Type.PRIMARY, StreamMode.Vod))
        // The primary stream is listed second, after a VOD fallback, so the manifest type must
        // come from the PRIMARY entry and not from the first one.
        val live = playable(
            StreamInfo("http://127.0.0.1/fallback.m3u8", StreamInfo.Type.FALLBACK, StreamMode.Vod),
            StreamInfo("http://127.0.0.1/live.mpd", StreamInfo.Type.PRIMARY, StreamMode.Channel),
        )

        // The two numbers are read back as contentPosition (4000) and streamPosition (9000).
        telemetry.logAdVerificationError("verification rejected", vod, 4_000, 9_000, "p1")
        telemetry.logErrorInitializingOMSDK("no OM SDK", live, 0, 1_000, "p2")
        // A playable with no streams still yields an event, and its manifest type comes out
        // DYNAMIC.
        telemetry.logErrorInitializingOMSDK("no OM SDK", playable(), 0, 0, "p3")

        val verification = events[0] as OpenMeasurementAdVerificationErrorEvent
        assertEquals("com.ralranex.adtech.openMeasurement.adVerification", verification.name)
        assertEquals("verification rejected", verification.message)
        assertEquals(LongValueWrapper(9_000), verification.attributes.streamPosition)
        assertEquals(LongValueWrapper(4_000), verification.attributes.contentPosition)
        // The verification error is scoped as BACKGROUND.
        assertEquals(ErrorScope.BACKGROUND, verification.attributes.userImpactScope)
        // A VOD primary maps to STATIC and a channel primary to DYNAMIC.
        assertEquals(
            listOf(StreamingManifestType.STATIC, StreamingManifestType.DYNAMIC, StreamingManifestType.DYNAMIC),
            events.map { (it as OpenMeasurementErrorEvent).attributes.streamingManifestType },
        )
        assertEquals(listOf("p1", "p2", "p3"), events.map { (it as OpenMeasurementErrorEvent).attributes.playbackId })
    }
}
