package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A V5 playback error trigger; no caller names its values, so it is carried as its wire string. */
@Serializable
@JvmInline
value class PlaybackErrorV5Trigger(val value: String) {
    companion object {
        val cachedSerializer: Lazy<KSerializer<PlaybackErrorV5Trigger>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
