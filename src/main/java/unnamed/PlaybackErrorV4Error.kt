package unnamed

import kotlinx.serialization.Serializable

/**
 * The error block of a V4 playback error event, as PlaybackPlaybackErrorErrorV4Error.create builds
 * it: message is cut to 2000 characters and detail to 125 before they get here.
 */
@Serializable
data class PlaybackErrorV4Error(
    val classification: PlaybackErrorV4Classification,
    val scope: PlaybackErrorV4Scope,
    val message: String,
    val errorSubClassification: PlaybackErrorV4ErrorSubClassification?,
    val omd: PlaybackErrorV4Omd?,
    val detail: String?,
)
