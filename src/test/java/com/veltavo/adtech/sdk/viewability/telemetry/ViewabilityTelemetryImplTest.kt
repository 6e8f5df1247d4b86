/*
 * Checks that ViewabilityTelemetryImpl reports a viewable impression that failed to send as a
 * single ViewableImpressionErrorEvent. The event takes the message, ERROR severity, the VAST
 * impression beacon type, and the URL index and count from the ViewabilityContext. It also carries
 * the URL, the ad id, the playhead's stream position and a NetworkError result whose stack trace
 * comes from the exception passed in.
 */
package com.veltavo.adtech.sdk.viewability.telemetry

import com.ralranex.adtech.common.LongValueWrapper
import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.Severity
import com.veltavo.adtech.sdk.telemetry.RecordingTelemetry
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.TelemetryEvent
import com.veltavo.adtech.sdk.telemetry.attributes.PlaybackAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlayheadAttributesImpl
import com.veltavo.adtech.sdk.viewability.telemetry.events.ViewabilityContext
import com.veltavo.adtech.sdk.viewability.telemetry.events.ViewableImpressionErrorEvent
import java.net.SocketTimeoutException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ViewabilityTelemetryImplTest {
    @Test
    fun `a viewable impression that could not be sent is reported as an impression beacon error`() {
        val events = mutableListOf<TelemetryEvent>()
        val telemetry = ViewabilityTelemetryImpl(RecordingTelemetry(events))
        // urlIndex 1 of urlCount 3 is expected to reappear as beaconIndex 1 and typeCount 3.
        val context = ViewabilityContext(
            urlIndex = 1,
            urlCount = 3,
            adId = "ad-7",
            adBreakId = "mid-2",
            playbackAttributes = PlaybackAttributesImpl("c1", "p1", PlaybackAttributes.StreamingManifestType.STATIC),
            playheadAttributes = PlayheadAttributesImpl(LongValueWrapper(61_000), LongValueWrapper(31_000)),
        )

        // The message is passed separately from the exception and becomes the event's message,
        // while the exception supplies the stack trace.
        telemetry.logViewableImpressionError("http://127.0.0.1/viewable", context, "timed out", SocketTimeoutException("read"))

        val event = events.single() as ViewableImpressionErrorEvent
        assertEquals("com.ralranex.adtech.viewability.viewableImpressionError", event.name)
        assertEquals("timed out", event.message)
        assertEquals(Severity.ERROR, event.severity)
        assertEquals("VAST_impression", event.attributes.beaconType)
        assertEquals(1, event.attributes.beaconIndex)
        assertEquals(3, event.attributes.typeCount)
        assertEquals("http://127.0.0.1/viewable", event.attributes.url)
        assertEquals("ad-7", event.attributes.adId)
        assertEquals(LongValueWrapper(61_000), event.attributes.streamPosition)
        assertTrue(event.attributes.result is HttpResultAttributes.HttpResult.NetworkError)
        // The stack trace names the exception class, so the exception's own trace is what gets
        // attached.
        assertTrue(event.attributes.stackTrace!!.contains("SocketTimeoutException"))
    }
}
