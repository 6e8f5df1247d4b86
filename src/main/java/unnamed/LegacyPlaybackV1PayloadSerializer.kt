// Serializer for LegacyPlaybackV1Payload, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV1Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * Derived serializer for LegacyPlaybackV1Payload. LegacyPlaybackV1Serializer's file names this
 * object in UseSerializers for payload-typed properties.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = LegacyPlaybackV1Payload::class)
object LegacyPlaybackV1PayloadSerializer : KSerializer<LegacyPlaybackV1Payload> {
    /**
     * The getter returns this object itself, so each read yields the same instance.
     */
    val serializer: KSerializer<LegacyPlaybackV1Payload> get() = this
}
