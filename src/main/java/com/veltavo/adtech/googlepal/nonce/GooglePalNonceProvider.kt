package com.veltavo.adtech.googlepal.nonce

import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.PlayerDimensions
import io.reactivex.Maybe
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.withTimeout

/** Makes the Google PAL nonce that a playback request carries. */
interface GooglePalNonceProvider {
    /** A nonce for an ad shown at [adSize], or null when none could be made. */
    suspend fun nonce(adSize: PlayerDimensions?, willAdPlayMuted: Boolean, willAdAutoPlay: Boolean): GooglePalNonce?
}

/** The name the Sonic playback request gives the nonce provider. */
typealias PalNonceProvider = GooglePalNonceProvider

/** A nonce within [timeout]; empty when none was made, an error when making it failed or took too long. */
fun GooglePalNonceProvider.generateNonce(
    timeout: Duration,
    adSize: PlayerDimensions?,
    willAdPlayMuted: Boolean,
    willAdAutoPlay: Boolean,
): Maybe<String> = rxMaybe {
    withTimeout(timeout.millis) { nonce(adSize, willAdPlayMuted, willAdAutoPlay) }?.nonce
}

/** A nonce with the player's defaults (autoplay, not muted, size unknown). */
fun GooglePalNonceProvider.nonceMaybe(): Maybe<String> = rxMaybe { nonce(null, false, true)?.nonce }
