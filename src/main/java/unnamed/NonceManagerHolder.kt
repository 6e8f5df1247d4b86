package unnamed

import com.google.ads.interactivemedia.pal.NonceManager

/** The nonce manager [GooglePalNonceLoader.load] loaded: its nonce, and where playback and clicks are reported to. */
class NonceManagerHolder(val nonceManager: NonceManager)
