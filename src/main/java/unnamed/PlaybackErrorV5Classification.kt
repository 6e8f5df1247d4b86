package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A V5 playback error classification; no caller names its values, so it is carried as its wire string. */
@Serializable
@JvmInline
value class PlaybackErrorV5Classification(val value: String) {
    companion object {
        val cachedSerializer: Lazy<KSerializer<PlaybackErrorV5Classification>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
