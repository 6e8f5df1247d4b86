package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.Serializable

/**
 * Context surrounding the activity associated with the error: the playback, request, payload and
 * ui blocks that V1 held directly on the error.
 */
@Serializable
data class ErrorActivityV3Error(val playback: UiErrorPromptErrorV3Playback?, val request: UiErrorPromptErrorV3Request?, val payload: UiErrorPromptErrorV3Payload?, val ui: UiErrorPromptErrorV3Ui?) {
    companion object
}
