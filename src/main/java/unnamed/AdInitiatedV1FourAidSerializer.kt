// Serializer for AdInitiatedV1FourAid, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.initiated.AdInitiatedV1FourAid
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdInitiatedV1FourAid::class)
object AdInitiatedV1FourAidSerializer : KSerializer<AdInitiatedV1FourAid>
