// Serializer for LegacyVideoPlayerV2Payload, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV2Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = LegacyVideoPlayerV2Payload::class)
object LegacyVideoPlayerV2PayloadSerializer : KSerializer<LegacyVideoPlayerV2Payload>
