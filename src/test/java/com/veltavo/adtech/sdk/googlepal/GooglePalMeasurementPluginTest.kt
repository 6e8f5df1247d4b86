package com.veltavo.adtech.sdk.googlepal

import android.content.Context
import com.veltavo.adtech.core.services.SharedPreferencesStorageProvider
import com.veltavo.adtech.googlepal.PalConfig
import com.veltavo.adtech.googlepal.bootstrapGooglePal
import com.veltavo.adtech.googlepal.nonce.PalConsentSettings
import com.veltavo.adtech.googlepal.nonce.adapters.PalNonceAdapter
import com.veltavo.adtech.sdk.PlayedStream
import com.veltavo.adtech.sdk.ad.ui.event.LearnMoreClickAction
import com.veltavo.adtech.sdk.ad.ui.event.ServerSideAdOverlayInteractionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
        val facade = bootstrapGooglePal(
            context,
            MutableStateFlow(PalConsentSettings(adsPersonalization = true)),
            MutableStateFlow(true),
            PalConfig(isTvDevice = false, isIconSupported = true, requireClientSideConsent = true),
            object : SharedPreferencesStorageProvider {
                override val file = context.getSharedPreferences("adtech", Context.MODE_PRIVATE)
            },
            PalNonceAdapter(null, null),
            CoroutineScope(Dispatchers.Default),
        )
        val nonce = runBlocking { facade.palNonceGenerator.nonce(null, willAdPlayMuted = false, willAdAutoPlay = true) }
        assertNotNull(nonce)
        val stream = PlayedStream()
        GooglePalMeasurementPluginCreator(facade.palMeasurementInteractor!!).create(stream.playerId, stream, stream)

        stream.play(duringAd = {
            stream.overlayEvent(ServerSideAdOverlayInteractionEvent("ad-overlay", action = LearnMoreClickAction()))
        })

        val manager = facade.palNonceGenerator.nonceManager.value!!
        assertEquals(nonce!!.nonce, manager.getNonce())
        assertEquals(listOf("playbackStart", "adClick", "playbackEnd"), manager.signals)
    }
}
