// Serializer for PlaybackInfoResolutionEndV1Payload, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.inforesolutionend.PlaybackInfoResolutionEndV1Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlaybackInfoResolutionEndV1Payload::class)
object PlaybackInfoResolutionEndV1PayloadSerializer : KSerializer<PlaybackInfoResolutionEndV1Payload>
