// Serializer for PlaybackInfoResolutionEndV1, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.inforesolutionend.PlaybackInfoResolutionEndV1
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlaybackInfoResolutionEndV1::class)
object PlaybackInfoResolutionEndV1Serializer : KSerializer<PlaybackInfoResolutionEndV1>
