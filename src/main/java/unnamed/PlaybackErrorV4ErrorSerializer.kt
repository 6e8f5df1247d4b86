package unnamed

import kotlinx.serialization.KSerializer

/** Serializer of the V4 playback error block that PlaybackPlaybackErrorErrorV4Error names. */
object PlaybackErrorV4ErrorSerializer : KSerializer<PlaybackErrorV4Error> by PlaybackErrorV4Error.serializer()
