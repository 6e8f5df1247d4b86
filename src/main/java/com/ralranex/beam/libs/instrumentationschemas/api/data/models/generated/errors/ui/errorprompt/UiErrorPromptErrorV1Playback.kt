package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.Serializable

/**
 * Context data about the playback experience.
 *
 * @property playerPlaybackSession UUID from the player associated with the error.
 * @property playerPlaybackType The weighted dimension used by player to describe the user action.
 * @property streamSessionId GUID from MediaNext which identifies the streaming session.
 * @property contentUrl URL of content that was attempted to be played.
 * @property mediaId The provider media id.
 */
@Serializable
data class UiErrorPromptErrorV1Playback(val playerPlaybackSession: String?, val playerPlaybackType: String?, val streamSessionId: String?, val contentUrl: UiErrorPromptErrorV1PlaybackContentUrl?, val mediaId: String?) {
    /**
     * Every field is nullable, so an empty playback context is all nulls. contentUrl has its own
     * type rather than String.
     */
    companion object
}
