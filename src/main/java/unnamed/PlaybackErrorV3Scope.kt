package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A V3 playback error scope; no caller names its values, so it is carried as its wire string. */
@Serializable
@JvmInline
value class PlaybackErrorV3Scope(val value: String) {
    companion object {
        val cachedSerializer: Lazy<KSerializer<PlaybackErrorV3Scope>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
