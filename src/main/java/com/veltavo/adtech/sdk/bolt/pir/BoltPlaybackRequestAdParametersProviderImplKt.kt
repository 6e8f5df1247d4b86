/*
 * Holds constants for the provider: a 3500 ms timeout for PAL nonce generation and the log tag for
 * ad parameter messages.
 */
package com.veltavo.adtech.sdk.bolt.pir

import com.veltavo.adtech.common.Duration

private const val GOOGLE_PAL_NONCE_GENERATION_TIMEOUT_MS = 3500L

internal val GooglePalNonceTimeout = Duration(GOOGLE_PAL_NONCE_GENERATION_TIMEOUT_MS)

internal const val GMSS_AD_PARAMS_TAG = "GmssAdParameters"
