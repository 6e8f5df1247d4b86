package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A V5 display mode at the time of a playback error; no caller names its values, so it is carried as its wire string. */
@Serializable
@JvmInline
value class PlaybackErrorV5DisplayMode(val value: String) {
    companion object {
        val cachedSerializer: Lazy<KSerializer<PlaybackErrorV5DisplayMode>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
