/*
 * Carries an optional title ID and message text; both are nullable, so an empty payload is two
 * nulls.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.Serializable

/**
 * Generic data about the [UiErrorPromptErrorV1Error].
 */
@Serializable
data class UiErrorPromptErrorV1Payload(val payloadTitleId: String?, val payloadMessageText: String?) {
    companion object
}
