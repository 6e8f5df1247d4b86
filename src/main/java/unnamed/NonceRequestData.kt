package unnamed

import com.veltavo.adtech.common.PlayerDimensions

/** What a Google PAL nonce is asked for with ([GooglePalNonceLoader.load]): the ad's player, the user and the PAL session. */
data class NonceRequestData(
    val adSize: PlayerDimensions,
    val adWillAutoPlay: Boolean,
    val adWillPlayMuted: Boolean,
    val supportsIcons: Boolean,
    val continuousPlayback: Boolean,
    val isChildDirected: Boolean,
    val sessionId: String?,
    val ppid: String?,
    val supportsOverlay: Boolean = false,
    val withPlayerVersion: Boolean = false,
    val withTestPublisherAd: Boolean = false,
    val signalsEnabled: Boolean = false,
)
