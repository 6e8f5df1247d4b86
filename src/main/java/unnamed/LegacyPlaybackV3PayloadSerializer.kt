// Serializer for LegacyPlaybackV3Payload, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV3Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * Declares an external serializer. The kotlinx plugin fills in the descriptor, serialize and
 * deserialize from LegacyPlaybackV3Payload's primary-constructor properties.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = LegacyPlaybackV3Payload::class)
object LegacyPlaybackV3PayloadSerializer : KSerializer<LegacyPlaybackV3Payload> {
    /**
     * Returns the object itself, so callers that read serializer get this same single instance.
     */
    val serializer: KSerializer<LegacyPlaybackV3Payload> get() = this
}
