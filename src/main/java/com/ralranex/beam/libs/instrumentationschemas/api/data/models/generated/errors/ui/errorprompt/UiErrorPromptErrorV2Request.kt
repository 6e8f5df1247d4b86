package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.Serializable

/**
 * Request data that includes details about the request that was made by the SDK for the
 * [UiErrorPromptErrorV2Error].
 *
 * @property attemptId Tracing or Correlation ID associated with a call.
 * @property contentId Content ID in error
 * @property elapsedTimeMs Total milliseconds required for the error to occur.
 * @property failures List of failures associated with the error.
 * @property responseType Description of the type of response.
 */
@Serializable
data class UiErrorPromptErrorV2Request(val attemptId: String?, val contentId: String?, val elapsedTimeMs: Double?, val failures: UiErrorPromptErrorV2RequestFailures, val responseType: String?) {
    /**
     * elapsedTimeMs is a Double?, so fractional values like 12.5 ms fit. failures has its own
     * non-null type, and V1's requestUrlNoParams and statusCode are absent.
     */
    companion object
}
