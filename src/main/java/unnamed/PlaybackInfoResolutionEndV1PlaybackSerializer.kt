// Serializer for PlaybackInfoResolutionEndV1Playback, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.inforesolutionend.PlaybackInfoResolutionEndV1Playback
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlaybackInfoResolutionEndV1Playback::class)
object PlaybackInfoResolutionEndV1PlaybackSerializer : KSerializer<PlaybackInfoResolutionEndV1Playback>
