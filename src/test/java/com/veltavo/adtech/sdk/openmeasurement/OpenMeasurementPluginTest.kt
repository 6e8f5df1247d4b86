package com.veltavo.adtech.sdk.openmeasurement

import com.iab.omid.library.discovery2.adsession.AdSession
import com.veltavo.adtech.common.network.NetworkService
import com.veltavo.adtech.common.network.NetworkServiceConfig
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.core.models.ConsentInfo
import com.veltavo.adtech.core.models.UserInfo
import com.veltavo.adtech.sdk.PlayedStream
import com.veltavo.adtech.sdk.ad.ui.event.LearnMoreClickAction
import com.veltavo.adtech.sdk.ad.ui.event.ServerSideAdOverlayInteractionEvent
import com.veltavo.adtech.sdk.openmeasurement.plugin.OpenMeasurementUserTrackingUseCase
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OpenMeasurementPluginTest {
    private val session = AdTechSession(
        limitAdTracking = false,
        consentInfo = ConsentInfo(shareData = true),
        userInfo = UserInfo(ageRestriction = false),
    )

    @Test
    fun `a linear ad of a played stream is measured in one ad session, from its start to its completion`() {
        AdSession.sessions.clear()
        val verification = LinearAdData.Verification("vendor", "https://127.0.0.1/verify.js", "params")
        val stream = PlayedStream(
            linearAdData = LinearAdData(adId = "ad-1", duration = 15_000L, verifications = listOf(verification)),
        )
        OpenMeasurementPluginCreator(
            RuntimeEnvironment.getApplication(),
            NetworkService(object : NetworkServiceConfig {
                override val baseUrl = "http://127.0.0.1:1/"
                override val userAgent = "test"
            }),
            useSandboxEndpoint = false,
            sessionObservable = Observable.just(session),
            userTrackingUseCase = OpenMeasurementUserTrackingUseCase(isConnectedTv = false),
        ).create(stream.playerId, stream, stream)

        stream.play(duringAd = {
            stream.overlayEvent(ServerSideAdOverlayInteractionEvent("ad-overlay", action = LearnMoreClickAction()))
        })

        val adSession = AdSession.sessions.single()
        assertEquals("vendor", adSession.context.verificationScriptResources.single().vendorKey)
        assertEquals(
            listOf(
                "sessionStart", "loaded:PREROLL", "start:15.0:1.0", "impression", "firstQuartile", "midpoint",
                "adUserInteraction:CLICK", "thirdQuartile", "complete", "sessionFinish",
            ),
            adSession.events.filterNot { it == "resume" },
        )
    }
}
