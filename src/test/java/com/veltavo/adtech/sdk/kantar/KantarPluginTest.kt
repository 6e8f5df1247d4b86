/*
 * Runs the Kantar plug-in end to end. The SDK is built with a telemetry collector and with
 * kantar(config, session), the creator is attached to a played stream, and the stream is played.
 * The test then reads back what was measured through c.measured and the traces the collector
 * caught. It expects an ad entry followed by a content entry, both no longer running, and one
 * playback-session span with two channel delineations.
 */
package com.veltavo.adtech.sdk.kantar

import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.PlayedStream
import com.veltavo.adtech.sdk.bolt.BoltAdTechSdk
import com.veltavo.adtech.sdk.build
import com.veltavo.adtech.sdk.defaultsdk.DefaultAdTechSdkConfig
import com.veltavo.adtech.sdk.telemetry.TelemetryCollector
import com.veltavo.adtech.sdk.telemetry.TelemetryEvent
import com.veltavo.adtech.sdk.telemetry.TelemetrySpan
import de.spring.mobile.c
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class KantarPluginTest {
    /**
     * The same flow goes to both build and kantar, so the plug-in sees the performance consent set
     * here.
     */
    private val session = MutableStateFlow<BoltAdTechSdk.SessionMetadata>(object : BoltAdTechSdk.SessionMetadata {
        override val advertisingId: String? = null
        override val limitAdTracking: Boolean? = false
        override val consentManagementMetadata = object : AdTechSdk.SessionMetadata.ConsentManagementMetadata {
            override val performance = true
        }
    })

    @Test
    fun `a played stream is measured as the ad, then the content until the stream ends`() {
        // measured is reached through c rather than through this SDK instance, so it is cleared
        // first; entries left from earlier tests would shift the destructured pair and break the
        // size check.
        c.measured.clear()
        // Traces may be delivered off the test thread, so the collector appends through a
        // synchronized list.
        val spans: MutableList<TelemetrySpan> = Collections.synchronizedList(mutableListOf())
        val config = KantarPluginConfig(KantarPluginConfig.Site("dr-site", "vod", "live", "dk"), "app", "player", null)
        val sdk = AdTechSdk.build(RuntimeEnvironment.getApplication(), DeviceType.AndroidTv, session) {
            logTelemetryToConsole = false
            addTelemetryCollector(object : TelemetryCollector {
                override var allowedBeaconRegex: DefaultAdTechSdkConfig.Features.AdtechInstrumentation.AllowedBeaconRegex? = null
                override var jsonEncoder: Json? = null
                override fun collectEvent(event: TelemetryEvent) = Unit
                override fun collectTrace(span: TelemetrySpan) {
                    spans += span
                }
            })
            kantar(config, session)
        }
        val stream = PlayedStream()
        sdk.playerPluginCreators.filterIsInstance<KantarPluginCreator>().single().create(stream.playerId, stream, stream)

        stream.play()

        // Destructuring takes only the first two entries; the size check below rules out a third.
        val (ad, content) = c.measured
        // substringAfter drops the first segment, the stream mode, so the check holds whatever
        // mode the stream plays in. A Danish ad path is mode/NULL/ad/NULL/NULL/NULL.
        assertEquals("NULL/ad/NULL/NULL/NULL", ad.attributes["stream"].toString().substringAfter("/"))
        assertEquals(15_000, ad.duration)
        assertEquals("program-1", content.attributes["cq"])
        assertEquals(2, c.measured.size)
        assertFalse(ad.isRunning)
        assertFalse(content.isRunning)
        // single fails unless exactly one playback-session span was collected.
        val span = spans.single { it.spanName == "com.ralranex.adtech.kantar.playbackSession" }
        assertEquals(2, span.events.count { it.logRecord is ChannelDelineation })
    }
}
