// Serializer for PlaybackForensicsV1, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.forensics.PlaybackForensicsV1
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlaybackForensicsV1::class)
object PlaybackForensicsV1Serializer : KSerializer<PlaybackForensicsV1>
