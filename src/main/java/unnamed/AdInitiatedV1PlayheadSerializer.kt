// Serializer for AdInitiatedV1Playhead, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.initiated.AdInitiatedV1Playhead
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdInitiatedV1Playhead::class)
object AdInitiatedV1PlayheadSerializer : KSerializer<AdInitiatedV1Playhead>
