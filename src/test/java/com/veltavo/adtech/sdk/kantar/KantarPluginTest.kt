package com.veltavo.adtech.sdk.kantar

import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.PlayedStream
import com.veltavo.adtech.sdk.kantar.telemetry.KantarTelemetryImpl
import com.veltavo.adtech.sdk.telemetry.RecordingTelemetry
import de.spring.mobile.c
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KantarPluginTest {
    private val session = object : AdTechSdk.SessionMetadata {
        override val advertisingId: String? = null
        override val limitAdTracking: Boolean? = false
        override val consentManagementMetadata = object : AdTechSdk.SessionMetadata.ConsentManagementMetadata {
            override val performance = true
        }
    }

    @Test
    fun `a played stream is measured as the ad, then the content until the stream ends`() {
        c.measured.clear()
        val telemetry = RecordingTelemetry()
        val config = KantarPluginConfig(KantarPluginConfig.Site("dr-site", "vod", "live", "dk"), "app", "player", null)
        val stream = PlayedStream()
        KantarPluginCreator(
            RuntimeEnvironment.getApplication(), MutableStateFlow(session), DeviceType.AndroidTv,
            consentManagementEnabled = true, config = config, kantarTelemetry = KantarTelemetryImpl(telemetry),
        ).create(stream.playerId, stream, stream)

        stream.play()

        val (ad, content) = c.measured
        assertEquals("NULL/ad/NULL/NULL/NULL", ad.attributes["stream"].toString().substringAfter("/"))
        assertEquals(15_000, ad.duration)
        assertEquals("program-1", content.attributes["cq"])
        assertEquals(2, c.measured.size)
        assertFalse(ad.isRunning)
        assertFalse(content.isRunning)
        val span = telemetry.spans.single { it.name == "com.ralranex.adtech.kantar.playbackSession" }
        assertEquals(listOf("com.ralranex.adtech.kantar.channelDelineation", "com.ralranex.adtech.kantar.channelDelineation"),
            span.events.map { it.name }.filter { it.endsWith("channelDelineation") })
    }
}
