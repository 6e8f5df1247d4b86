/*
 * Turns each nonce-generation failure reported through GooglePalTelemetry into a
 * GooglePalNonceLoaderError and passes it to the telemetry logger. The three log methods differ
 * only in the exception type they accept. Each builds its event through the same private factory,
 * so every event shares one name, subdomain and attribute layout, and no caller supplies playback
 * or content IDs.
 */
package com.veltavo.adtech.sdk.googlepal.telemetry

import com.veltavo.adtech.googlepal.nonce.NonceGenerationException
import com.veltavo.adtech.googlepal.telemetry.GooglePalTelemetry
import com.veltavo.adtech.sdk.telemetry.Telemetry
import kotlinx.coroutines.TimeoutCancellationException

internal class GooglePalTelemetryImpl(
    private val telemetry: Telemetry,
): GooglePalTelemetry {

    /**
     * The logger is read once at construction and reused for every event.
     */
    private val logger: Telemetry.Logger = telemetry.logger

    override fun logNoNonceGeneratedError(exception: Exception) {

        logger.logEvent(createGooglePalNonceLoaderError(exception))
    }

    override fun logNonceGenerationError(nonceGenerationException: NonceGenerationException) {

        logger.logEvent(createGooglePalNonceLoaderError(nonceGenerationException))
    }

    override fun logNonceGenerationTimeout(timeoutException: TimeoutCancellationException) {

        logger.logEvent(createGooglePalNonceLoaderError(timeoutException))
    }

    private fun createGooglePalNonceLoaderError(
       exception: Exception,
       playbackId: String = "",
       contentId: String = "",
    ): GooglePalNonceLoaderError {

        return GooglePalNonceLoaderError(playbackId, contentId, exception)
    }
}
