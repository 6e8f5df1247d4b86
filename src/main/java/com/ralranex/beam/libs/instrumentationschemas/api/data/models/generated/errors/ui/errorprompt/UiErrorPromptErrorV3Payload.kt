/*
 * Has the same two nullable fields as the V2 payload: titleId and messageText.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.Serializable

/**
 * Generic data about the [UiErrorPromptErrorV3Error].
 */
@Serializable
data class UiErrorPromptErrorV3Payload(val titleId: String?, val messageText: String?) {
    companion object
}
