package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A V5 playback error retry type; no caller names its values, so it is carried as its wire string. */
@Serializable
@JvmInline
value class PlaybackErrorV5RetryType(val value: String) {
    companion object {
        val cachedSerializer: Lazy<KSerializer<PlaybackErrorV5RetryType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
