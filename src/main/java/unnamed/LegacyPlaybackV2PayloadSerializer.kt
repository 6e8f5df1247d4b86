// Serializer for LegacyPlaybackV2Payload, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV2Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * Declares an external serializer. The kotlinx plugin fills in the descriptor, serialize and
 * deserialize from LegacyPlaybackV2Payload's primary-constructor properties.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = LegacyPlaybackV2Payload::class)
object LegacyPlaybackV2PayloadSerializer : KSerializer<LegacyPlaybackV2Payload> {
    /**
     * Returns the object itself, so callers that read serializer get this same single instance.
     */
    val serializer: KSerializer<LegacyPlaybackV2Payload> get() = this
}
