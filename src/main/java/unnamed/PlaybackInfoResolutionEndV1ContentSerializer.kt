// Serializer for PlaybackInfoResolutionEndV1Content, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.inforesolutionend.PlaybackInfoResolutionEndV1Content
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlaybackInfoResolutionEndV1Content::class)
object PlaybackInfoResolutionEndV1ContentSerializer : KSerializer<PlaybackInfoResolutionEndV1Content>
