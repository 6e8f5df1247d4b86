package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.Serializable

/**
 * Request data that includes details about the request that was made by the SDK for the
 * [UiErrorPromptErrorV1Error].
 *
 * @property attemptId Tracing or Correlation ID associated with a call.
 * @property contentId Content ID in error
 * @property elapsedTimeMs Total milliseconds required for the error to occur.
 * @property failures List of failures associated with the error.
 * @property responseType Description of the type of response.
 * @property requestUrlNoParams Raw URL of the request that resulted in the error.
 * @property statusCode Response status code for the error.
 */
@Serializable
data class UiErrorPromptErrorV1Request(val attemptId: String?, val contentId: String?, val elapsedTimeMs: Int?, val failures: List<UiErrorPromptErrorV1Failure>, val responseType: String?, val requestUrlNoParams: String?, val statusCode: Int?) {
    /**
     * Because elapsedTimeMs is an Int, it caps at 2,147,483,647 ms, about 24.8 days. failures is
     * non-null, so report no failures as an empty list. A null statusCode means no status.
     */
    companion object
}
