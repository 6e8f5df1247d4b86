// Serializer for LegacyVideoPlayerV3Payload, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV3Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = LegacyVideoPlayerV3Payload::class)
object LegacyVideoPlayerV3PayloadSerializer : KSerializer<LegacyVideoPlayerV3Payload>
