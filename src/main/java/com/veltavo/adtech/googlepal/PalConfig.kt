package com.veltavo.adtech.googlepal

/**
 * How Google PAL is set up: whether the device is a TV (continuous playback), whether the player shows the ads'
 * icons, and whether the user's consent is needed before storage is allowed.
 */
data class PalConfig(
    val isTvDevice: Boolean,
    val isIconSupported: Boolean,
    val requireClientSideConsent: Boolean,
)
