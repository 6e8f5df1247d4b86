package com.veltavo.adtech.googlepal.nonce

import com.google.ads.interactivemedia.pal.ConsentSettings
import com.google.ads.interactivemedia.pal.NonceManager
import android.content.Context
import com.veltavo.adtech.common.PlayerDimensions
import com.veltavo.adtech.googlepal.PalConfig
import com.veltavo.adtech.googlepal.nonce.adapters.PalNonceAdapter
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import unnamed.GooglePalNonceLoader
import unnamed.NonceRequestData

/**
 * Makes PAL nonces: each one through the [GooglePalNonceLoader] of the user's current consent (storage only when PAL
 * may track the user; PAL takes a new loader when the consent changes), for this install's PAL session. The manager
 * of the last nonce made is kept in [nonceManager], where the measurement reports playback and clicks to.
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
    private val loaders = ConcurrentHashMap<Pair<Boolean, Boolean>, GooglePalNonceLoader>()

    val nonceManager: StateFlow<NonceManager?> = manager

    override suspend fun nonce(adSize: PlayerDimensions?, willAdPlayMuted: Boolean, willAdAutoPlay: Boolean): GooglePalNonce? =
        nonceHandler.handle {
            // Waits until the session metadata has told whether the user may be tracked.
            val trackUser = shouldTrackUser.filterNotNull().first()
            val allowStorage = trackUser && consentSettings.value?.adsPersonalization == true
            val loader = loaders.getOrPut(allowStorage to !trackUser) {
                GooglePalNonceLoader(
                    ConsentSettings.builder().allowStorage(allowStorage).directedForChildOrUnknownAge(!trackUser).build(),
                    context,
                )
            }
            val request = NonceRequestData(
                adSize = adSize ?: PlayerDimensions(0, 0),
                adWillAutoPlay = willAdAutoPlay,
                adWillPlayMuted = willAdPlayMuted,
                supportsIcons = palConfig.isIconSupported,
                continuousPlayback = palConfig.isTvDevice,
                isChildDirected = !trackUser,
                sessionId = sessionId,
                ppid = "", // the SDK has no publisher-provided id for the user
            )
            loader.load(request)?.nonceManager?.also { manager.value = it }?.let { GooglePalNonce(it.getNonce()) }
        }
}
