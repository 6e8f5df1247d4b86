// Serializer for PlaybackForensicsV1LogItem, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.forensics.PlaybackForensicsV1LogItem
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlaybackForensicsV1LogItem::class)
object PlaybackForensicsV1LogItemSerializer : KSerializer<PlaybackForensicsV1LogItem>
