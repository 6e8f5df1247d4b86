package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.Serializable

/**
 * Context data about the playback experience.
 *
 * @property playbackSession UUID from the player associated with the error.
 * @property playbackType The weighted dimension used by player to describe the user action.
 * @property streamSessionId GUID from MediaNext which identifies the streaming session.
 * @property contentUrl URL of content that was attempted to be played.
 */
@Serializable
data class UiErrorPromptErrorV2Playback(val playbackSession: UiErrorPromptErrorV2PlaybackPlaybackSession, val playbackType: UiErrorPromptErrorV2PlaybackPlaybackType, val streamSessionId: String?, val contentUrl: UiErrorPromptErrorV2PlaybackContentUrl) {
    /**
     * Only streamSessionId may be null here. playbackSession, playbackType and contentUrl are
     * required, whereas in V1 and V3 all of them are nullable.
     */
    companion object
}
