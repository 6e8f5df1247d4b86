package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.Serializable

/**
 * Request data that includes details about the request that was made by the SDK for the
 * [UiErrorPromptErrorV3Error].
 *
 * @property attemptId Tracing or Correlation ID associated with a call.
 * @property contentId Content ID in error
 * @property elapsedTimeMs Total milliseconds required for the error to occur.
 * @property failures List of failures associated with the error.
 * @property responseType Description of the type of response.
 */
@Serializable
data class UiErrorPromptErrorV3Request(val attemptId: String?, val contentId: String?, val elapsedTimeMs: Double?, val failures: UiErrorPromptErrorV3RequestFailures, val responseType: String?) {
    /**
     * The shape is the same as V2Request: elapsedTimeMs is a Double, so 12.5 ms can be
     * represented, and failures must be non-null.
     */
    companion object
}
