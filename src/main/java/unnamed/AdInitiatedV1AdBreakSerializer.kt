// Serializer for AdInitiatedV1AdBreak, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.initiated.AdInitiatedV1AdBreak
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdInitiatedV1AdBreak::class)
object AdInitiatedV1AdBreakSerializer : KSerializer<AdInitiatedV1AdBreak>
