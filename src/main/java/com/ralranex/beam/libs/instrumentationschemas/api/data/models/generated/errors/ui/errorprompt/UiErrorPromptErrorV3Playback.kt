package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.Serializable

/**
 * Context data about the playback experience.
 *
 * @property playbackSession UUID from the player associated with the error.
 * @property playbackType The weighted dimension used by player to describe the user action.
 * @property streamSessionId GUID from MediaNext which identifies the streaming session.
 * @property contentUrl URL of content that was attempted to be played.
 * @property mediaId The provider media id.
 */
@Serializable
data class UiErrorPromptErrorV3Playback(val playbackSession: UiErrorPromptErrorV3PlaybackPlaybackSession?, val playbackType: UiErrorPromptErrorV3PlaybackPlaybackType?, val streamSessionId: String?, val contentUrl: UiErrorPromptErrorV3PlaybackContentUrl?, val encodesId: String?, val firstMediaStreamUuid: String?, val mediaId: String?, val mediaType: String?) {
    /**
     * Every field is nullable again, unlike V2. encodesId, firstMediaStreamUuid and mediaType are
     * new, and mediaId returns from V1.
     */
    companion object
}
