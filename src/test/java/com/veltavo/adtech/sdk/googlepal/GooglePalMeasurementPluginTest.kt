/*
 * Builds the SDK with the Google PAL plug-in, asks its nonce generator for a nonce, then attaches
 * the PAL measurement plug-in to a played stream and plays it. Nonce generation and playback share
 * one object: the generator keeps a manager for its latest nonce. The plug-in is expected to
 * report its playback signals into that manager, in playback order.
 */
package com.veltavo.adtech.sdk.googlepal

import android.content.Context
import com.veltavo.adtech.common.models.DeviceFormFactor
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.AdTechSdkExtensions
import com.veltavo.adtech.sdk.build
import com.veltavo.adtech.sdk.PlayedStream
import com.veltavo.adtech.sdk.ad.ui.event.LearnMoreClickAction
import com.veltavo.adtech.sdk.ad.ui.event.ServerSideAdOverlayInteractionEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GooglePalMeasurementPluginTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun `a played stream reports its start, the click on its ad and its end through the last nonce's manager`() {
        val session = object : AdTechSdk.SessionMetadata {
            override val advertisingId: String? = null
            override val limitAdTracking: Boolean? = false
            override val consentManagementMetadata = object : AdTechSdk.SessionMetadata.ConsentManagementMetadata {
                override val targeting = true
                override val shareData = true
            }
        }
        // googlePal() in the builder block has to add both the facade and exactly one measurement
        // creator, since the cast with !! and the single() below fail otherwise.
        val sdk = AdTechSdk.build(context, DeviceType.Android(DeviceFormFactor.MOBILE_PHONE), MutableStateFlow<AdTechSdk.SessionMetadata?>(session)) {
            googlePal()
        }
        val facade = (sdk as AdTechSdkExtensions).getGooglePalFacade()!!
        // nonce is a suspending call, so runBlocking waits for it; its result is nullable, hence
        // the assertNotNull before the later !!.
        val nonce = runBlocking { facade.palNonceGenerator.nonce(null, willAdPlayMuted = false, willAdAutoPlay = true) }
        assertNotNull(nonce)
        val stream = PlayedStream()
        // single() fails unless exactly one PAL measurement creator was registered; the creator
        // gets the stream's playerId, and the stream itself for both remaining parameters.
        sdk.playerPluginCreators.filterIsInstance<GooglePalMeasurementPluginCreator>().single().create(stream.playerId, stream, stream)

        stream.play(duringAd = {
            stream.overlayEvent(ServerSideAdOverlayInteractionEvent("ad-overlay", action = LearnMoreClickAction()))
        })

        // The manager is read after playback. A nonce that matches the one generated above shows
        // the plug-in reported into the manager of the latest nonce.
        val manager = facade.palNonceGenerator.nonceManager.value!!
        assertEquals(nonce!!.nonce, manager.getNonce())
        assertEquals(listOf("playbackStart", "adClick", "playbackEnd"), manager.signals)
    }
}
