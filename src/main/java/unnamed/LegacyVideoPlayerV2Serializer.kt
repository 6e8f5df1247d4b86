// Serializer for LegacyVideoPlayerV2, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV2
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = LegacyVideoPlayerV2::class)
object LegacyVideoPlayerV2Serializer : KSerializer<LegacyVideoPlayerV2>
