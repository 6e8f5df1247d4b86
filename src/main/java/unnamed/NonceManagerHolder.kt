package unnamed

/** The nonce manager [GooglePalNonceLoader.load] loaded: its nonce, and where playback and clicks are reported to. */
class NonceManagerHolder(val nonceManager: PalNonceManager)
