package com.veltavo.adtech.sdk.comscore

import com.comscore.streaming.StreamingAnalytics
import com.veltavo.adtech.common.models.DeviceFormFactor
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.PlayedStream
import com.veltavo.adtech.sdk.build
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComscorePluginTest {
    private val config = object : ComscorePluginConfig {
        override val publisherId = "pub-1"
        override val publisherName = "Publisher"
        override val playerName = "player"
        override val appVersion = "1.0"
        override val clientNumber: Int? = null
        override val projectId: String? = null
        override val site: String? = null
        override val vSite: String? = null
        override val subSite: String? = null
    }

    @Test
    fun `a played stream is reported to comScore as the ad, then the content, with its pause and end`() {
        StreamingAnalytics.sessions.clear()
        val sdk = AdTechSdk.build(
            RuntimeEnvironment.getApplication(),
            DeviceType.Android(DeviceFormFactor.MOBILE_PHONE),
            MutableStateFlow<AdTechSdk.SessionMetadata?>(null),
        ) {
            addPlayerPlugin {
                ComscorePluginCreator(config, appContext, Observable.just(AdTechSession(limitAdTracking = false)), deviceType = deviceType)
            }
        }
        val stream = PlayedStream()
        sdk.playerPluginCreators.filterIsInstance<ComscorePluginCreator>().single().create(stream.playerId, stream, stream)

        stream.play()

        val calls = StreamingAnalytics.sessions.single().calls.toList()
        assertEquals(
            listOf(
                "createPlaybackSession()", "setMetadata(ad)", "startFromPosition(0)", "notifyPlay()", "startFromPosition(0)",
                "notifyEnd()", "setMetadata(content)", "notifyPlay()", "notifyPause()", "startFromPosition(15000)",
                "notifyPlay()", "notifyEnd()",
            ),
            calls.map { it.replace(Regex(" \\{.*\\}"), "") },
        )
        // The pre-roll ad (211) of 15 s, and the 75 s stream as short-form (111) on-demand (502) content of the program.
        val ad = calls.single { it.startsWith("setMetadata(ad") }
        assertTrue(ad, ad.contains("length=15000") && ad.contains("mediaType=211"))
        val content = calls.single { it.startsWith("setMetadata(content") }
        listOf("uniqueId=program-1", "publisherName=Publisher", "mediaType=111", "length=75000", "deliveryMode=502",
            "programTitle=Episode 1", "customLabels={cs_ucfr=1, name=player}")
            .forEach { assertTrue("$it in $content", content.contains(it)) }
    }
}
