package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A V4 display mode at the time of a playback error; no caller names its values, so it is carried as its wire string. */
@Serializable
@JvmInline
value class PlaybackErrorV4DisplayMode(val value: String) {
    companion object {
        val cachedSerializer: Lazy<KSerializer<PlaybackErrorV4DisplayMode>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
