package com.veltavo.adtech.googlepal.nonce

/** The user's consent as PAL takes it: whether ads may be personalised (and PAL may use storage). */
data class PalConsentSettings(val adsPersonalization: Boolean)
