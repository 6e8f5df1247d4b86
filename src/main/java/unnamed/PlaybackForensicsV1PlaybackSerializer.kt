// Serializer for PlaybackForensicsV1Playback, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.forensics.PlaybackForensicsV1Playback
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlaybackForensicsV1Playback::class)
object PlaybackForensicsV1PlaybackSerializer : KSerializer<PlaybackForensicsV1Playback>
