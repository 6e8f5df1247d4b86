package com.veltavo.adtech.googlepal.nonce

import com.google.ads.interactivemedia.pal.ConsentSettings
import com.google.ads.interactivemedia.pal.NonceLoader
import com.google.ads.interactivemedia.pal.NonceLoaderException
import com.google.ads.interactivemedia.pal.NonceManager
import com.google.ads.interactivemedia.pal.NonceRequest
import android.content.Context
import com.veltavo.adtech.common.PlayerDimensions
import com.veltavo.adtech.googlepal.PalConfig
import com.veltavo.adtech.googlepal.nonce.adapters.PalNonceAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Makes PAL nonces: each one through a nonce loader set up with the user's current consent (storage only when PAL
 * may track the user), for this install's PAL session. The manager of the last nonce made is kept in
 * [nonceManager], where the measurement reports playback and clicks to.
 */
class GooglePalNonceGenerator(
    private val context: Context,
    private val palConfig: PalConfig,
    private val consentSettings: StateFlow<PalConsentSettings?>,
    private val shouldTrackUser: StateFlow<Boolean?>,
    private val sessionId: String,
    private val nonceHandler: PalNonceAdapter,
) : GooglePalNonceProvider {

    private val manager = MutableStateFlow<NonceManager?>(null)

    val nonceManager: StateFlow<NonceManager?> = manager

    override suspend fun nonce(adSize: PlayerDimensions?, willAdPlayMuted: Boolean, willAdAutoPlay: Boolean): GooglePalNonce? =
        nonceHandler.handle {
            // Waits until the session metadata has told whether the user may be tracked.
            val trackUser = shouldTrackUser.filterNotNull().first()
            val personalised = consentSettings.value?.adsPersonalization ?: false
            val loader = NonceLoader(
                context,
                ConsentSettings.builder()
                    .allowStorage(trackUser && personalised)
                    .directedForChildOrUnknownAge(!trackUser)
                    .build(),
            )
            val request = NonceRequest.builder()
                .iconsSupported(palConfig.isIconSupported)
                .continuousPlayback(palConfig.isTvDevice)
                .willAdPlayMuted(willAdPlayMuted)
                .willAdAutoPlay(willAdAutoPlay)
                .sessionId(sessionId)
                .apply { adSize?.let { videoPlayerWidth(it.width).videoPlayerHeight(it.height) } }
                .build()
            try {
                loader.loadNonceManager(request).also { manager.value = it }.let { GooglePalNonce(it.getNonce()) }
            } catch (e: NonceLoaderException) {
                throw GooglePalNonceGenerationException(e)
            } finally {
                loader.release()
            }
        }
}
