package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.Serializable

/**
 * Context surrounding the activity associated with the error: the playback, request, payload and
 * ui blocks that V1 held directly on the error.
 */
@Serializable
data class ErrorActivityV2Error(val playback: UiErrorPromptErrorV2Playback?, val request: UiErrorPromptErrorV2Request?, val payload: UiErrorPromptErrorV2Payload?, val ui: UiErrorPromptErrorV2Ui?) {
    companion object
}
