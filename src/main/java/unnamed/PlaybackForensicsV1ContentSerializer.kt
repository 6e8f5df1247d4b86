// Serializer for PlaybackForensicsV1Content, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.forensics.PlaybackForensicsV1Content
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlaybackForensicsV1Content::class)
object PlaybackForensicsV1ContentSerializer : KSerializer<PlaybackForensicsV1Content>
