package com.veltavo.adtech.googlepal.nonce

/**
 * Google PAL could not generate a nonce; [cause] is the PAL loader's failure.
 */
class GooglePalNonceGenerationException(cause: Throwable) : Exception(cause.message, cause)

/** The name the PAL telemetry takes the failure under. */
typealias NonceGenerationException = GooglePalNonceGenerationException
