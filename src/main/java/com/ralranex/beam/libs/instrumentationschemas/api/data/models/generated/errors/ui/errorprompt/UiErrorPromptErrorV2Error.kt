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
 * @property activity Context surrounding the activity associated with the error.
 */
@Serializable
data class UiErrorPromptErrorV2Error(val code: String?, val messageText: String?, val scope: UiErrorPromptErrorV2Scope?, val type: UiErrorPromptErrorV2Type, val classification: UiErrorPromptErrorV2Classification?, val activity: ErrorActivityV2Error?) {
    /**
     * Unlike V1, error context is a single nullable activity in place of separate playback,
     * request, payload and ui fields. type is still the only non-null property.
     */
    companion object
}
