package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A V4 playback error retry type; no caller names its values, so it is carried as its wire string. */
@Serializable
@JvmInline
value class PlaybackErrorV4RetryType(val value: String) {
    companion object {
        val cachedSerializer: Lazy<KSerializer<PlaybackErrorV4RetryType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
