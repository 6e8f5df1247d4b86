package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.Serializable

/**
 * Analytics specific data about the error.
 *
 * @property code Error code the client or server would include along with the raw error associated with this error.
 * @property messageText Message text associated with the error.
 * @property scope Highest (or most broad) severity level of the outage.
 * @property type Category that best describes the error.
 * @property classification Grouping for errors in the UI.
 * @property playback [ErrorPlaybackV1Error] data.
 * @property request [ErrorRequestV1Error] data.
 * @property payload [ErrorPayloadV1Error] data.
 * @property ui [ErrorUiV1Error] data.
 */
@Serializable
data class UiErrorPromptErrorV1Error(val code: String?, val messageText: String?, val scope: UiErrorPromptErrorV1Scope?, val type: UiErrorPromptErrorV1Type, val classification: UiErrorPromptErrorV1Classification?, val playback: ErrorPlaybackV1Error?, val request: ErrorRequestV1Error?, val payload: ErrorPayloadV1Error?, val ui: ErrorUiV1Error?) {
    /**
     * This empty companion lets extension functions be declared on
     * UiErrorPromptErrorV1Error.Companion. With default Json settings every key must be present
     * when decoding, because no property has a default; only type rejects null.
     */
    companion object
}
