/*
 * Has the same shape as the V1 payload, but its fields are named titleId and messageText, without
 * the payload prefix.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.Serializable

/**
 * Generic data about the [UiErrorPromptErrorV2Error].
 */
@Serializable
data class UiErrorPromptErrorV2Payload(val titleId: String?, val messageText: String?) {
    companion object
}
