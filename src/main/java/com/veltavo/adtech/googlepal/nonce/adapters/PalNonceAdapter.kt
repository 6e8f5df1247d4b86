/*
 * Runs one nonce generation and turns its outcome into a nonce or null. A null result or a PAL
 * generation failure is logged, reported to telemetry and put on the event streams, then gives
 * null. A timeout is reported the same way and thrown on, and any other exception passes through
 * unreported.
 */
package com.veltavo.adtech.googlepal.nonce.adapters

import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.eventstreams.schema.EventSchema
import com.veltavo.adtech.googlepal.nonce.GooglePalNonce
import com.veltavo.adtech.googlepal.nonce.NonceGenerationException
import com.veltavo.adtech.googlepal.telemetry.GooglePalTelemetry
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

/**
 * Hands the outcome of each nonce generation on: a nonce is passed through, a failure is logged, reported to
 * telemetry by its kind and put on the event streams, and gives no nonce.
 */
class PalNonceAdapter(
    private val eventStreamsCallbacks: EventStreamsCallbacks?,
    private val telemetry: GooglePalTelemetry?,
) {
    suspend fun handle(generate: suspend () -> GooglePalNonce?): GooglePalNonce? = try {
        // A null from the generation still reaches telemetry, under its own no-nonce kind, through
        // report.
        generate() ?: null.also { report(IllegalStateException("No Google PAL nonce generated"), "no nonce") }
    } catch (e: TimeoutCancellationException) {
        telemetry?.logNonceGenerationTimeout(e)
        report(e, "timeout")
        // Rethrown so the timeout's cancellation reaches the enclosing withTimeout, and its caller
        // sees a timeout rather than an empty result.
        throw e
    } catch (e: NonceGenerationException) {
        telemetry?.logNonceGenerationError(e)
        report(e, "generation")
        null
    }

    private fun report(exception: Exception, kind: String) {
        if (kind == "no nonce") telemetry?.logNoNonceGeneratedError(exception)
        Timber.tag("GooglePal").w("Google PAL nonce $kind failure: ${exception.message}")
        eventStreamsCallbacks?.onEvent(PalNonceErrorSchema("Google PAL nonce $kind failure: ${exception.message}"))
    }

    private class PalNonceErrorSchema(override val message: String) : EventSchema {
        override val name: String = "adtech-googlepal-nonce"
        override val type: String = "adtech-googlepal"
        override val code: String = "nonce"
        override val action = EventSchema.EventAction.INTERNAL
        override val severity = EventSchema.EventSeverity.ERROR
    }
}
