package com.veltavo.adtech.googlepal.telemetry

import com.veltavo.adtech.googlepal.nonce.NonceGenerationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Where the Google PAL plug-in reports nonce failures: no nonce, a PAL generation error, or a timeout.
 */
interface GooglePalTelemetry {
    fun logNoNonceGeneratedError(exception: Exception)

    fun logNonceGenerationError(nonceGenerationException: NonceGenerationException)

    fun logNonceGenerationTimeout(timeoutException: TimeoutCancellationException)
}
