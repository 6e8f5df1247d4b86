// Serializer for AdInitiatedV1Playback, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.initiated.AdInitiatedV1Playback
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdInitiatedV1Playback::class)
object AdInitiatedV1PlaybackSerializer : KSerializer<AdInitiatedV1Playback>
