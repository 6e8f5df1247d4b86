// Serializer for LegacyVideoPlayerV1, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV1
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = LegacyVideoPlayerV1::class)
object LegacyVideoPlayerV1Serializer : KSerializer<LegacyVideoPlayerV1>
