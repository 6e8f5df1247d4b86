// Serializer for PlaybackForensicsV1FlowItem, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.forensics.PlaybackForensicsV1FlowItem
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlaybackForensicsV1FlowItem::class)
object PlaybackForensicsV1FlowItemSerializer : KSerializer<PlaybackForensicsV1FlowItem>
