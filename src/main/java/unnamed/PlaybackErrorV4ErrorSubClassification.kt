package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A V4 playback error sub-classification; no caller names its values, so it is carried as its wire string. */
@Serializable
@JvmInline
value class PlaybackErrorV4ErrorSubClassification(val value: String) {
    companion object {
        val cachedSerializer: Lazy<KSerializer<PlaybackErrorV4ErrorSubClassification>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
