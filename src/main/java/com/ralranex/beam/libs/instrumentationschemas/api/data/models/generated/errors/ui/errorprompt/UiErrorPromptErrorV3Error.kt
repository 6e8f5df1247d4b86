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
data class UiErrorPromptErrorV3Error(val code: String?, val messageText: String?, val scope: UiErrorPromptErrorV3Scope?, val type: UiErrorPromptErrorV3Type, val classification: UiErrorPromptErrorV3Classification?, val activity: ErrorActivityV3Error?) {
    /**
     * The companion hosts createError. As a member extension it needs the companion in scope, for
     * example by importing UiErrorPromptErrorV3Error.Companion.createError.
     */
    companion object {
        /**
         * Creates an [UiErrorPromptErrorV3Error] with the provided [code] and [messageText], truncated to the correct length.
         */
        fun UiErrorPromptErrorV3Error.Companion.createError(
            classification: UiErrorPromptErrorV3Classification,
            scope: UiErrorPromptErrorV3Scope,
            code: String,
            messageText: String?
        ): UiErrorPromptErrorV3Error {
            // type is always PAYLOAD_UNKNOWN and activity is always null. take keeps the leading
            // characters, so a 3000-char code becomes 2000 chars and a 200-char message becomes
            // 125. A null messageText stays null, and shorter values are unchanged.
            return UiErrorPromptErrorV3Error(
                activity = null,
                code = code.take(2000),
                messageText = messageText?.take(125),
                classification = classification,
                scope = scope,
                type = UiErrorPromptErrorV3Type.PAYLOAD_UNKNOWN
            )
        }
    }
}
