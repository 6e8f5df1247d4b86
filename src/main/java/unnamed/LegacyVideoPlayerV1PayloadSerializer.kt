// Serializer for LegacyVideoPlayerV1Payload, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV1Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = LegacyVideoPlayerV1Payload::class)
object LegacyVideoPlayerV1PayloadSerializer : KSerializer<LegacyVideoPlayerV1Payload>
