/*
 * Plays a stream holding one linear ad through an SDK built with only the open-measurement
 * plug-in, then checks what the AdSession class recorded. AdSession.sessions lists the sessions
 * created, and each session keeps its events as strings. The test clears that list and creates the
 * plug-in for the stream. It then plays the stream with one overlay click during the ad and
 * expects exactly one session, holding the ad's verification vendor and the whole event sequence.
 */
package com.veltavo.adtech.sdk.openmeasurement

import com.iab.omid.library.discovery2.adsession.AdSession
import com.veltavo.adtech.common.models.DeviceFormFactor
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.build
import com.veltavo.adtech.sdk.PlayedStream
import com.veltavo.adtech.sdk.ad.ui.event.LearnMoreClickAction
import com.veltavo.adtech.sdk.ad.ui.event.ServerSideAdOverlayInteractionEvent
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OpenMeasurementPluginTest {
    private val session = object : AdTechSdk.SessionMetadata {
        override val advertisingId: String? = null
        override val limitAdTracking: Boolean? = false
        override val consentManagementMetadata = object : AdTechSdk.SessionMetadata.ConsentManagementMetadata {
            override val shareData = true
        }
    }

    @Test
    fun `a linear ad of a played stream is measured in one ad session, from its start to its completion`() {
        // The session list is reached through the class, not an instance, so it is cleared first
        // and the single() checks below count only this run.
        AdSession.sessions.clear()
        val verification = LinearAdData.Verification("vendor", "https://127.0.0.1/verify.js", "params")
        val stream = PlayedStream(
            linearAdData = LinearAdData(adId = "ad-1", duration = 15_000L, verifications = listOf(verification)),
        )
        val sdk = AdTechSdk.build(RuntimeEnvironment.getApplication(), DeviceType.Android(DeviceFormFactor.MOBILE_PHONE), MutableStateFlow<AdTechSdk.SessionMetadata?>(session)) {
            openMeasurement()
        }
        // The creator is picked from those the SDK built, and single() fails unless
        // openMeasurement() registered exactly one.
        sdk.playerPluginCreators.filterIsInstance<OpenMeasurementPluginCreator>().single().create(stream.playerId, stream, stream)

        stream.play(duringAd = {
            stream.overlayEvent(ServerSideAdOverlayInteractionEvent("ad-overlay", action = LearnMoreClickAction()))
        })

        val adSession = AdSession.sessions.single()
        assertEquals("vendor", adSession.context.verificationScriptResources.single().vendorKey)
        // start:15.0 carries the ad's 15000 ms duration in seconds. The click made during the ad
        // shows up between midpoint and thirdQuartile.
        assertEquals(
            listOf(
                "sessionStart", "loaded:PREROLL", "start:15.0:1.0", "impression", "firstQuartile", "midpoint",
                "adUserInteraction:CLICK", "thirdQuartile", "complete", "sessionFinish",
            ),
            adSession.events.filterNot { it == "resume" },
        )
    }
}
