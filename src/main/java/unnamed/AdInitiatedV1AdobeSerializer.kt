// Serializer for AdInitiatedV1Adobe, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.initiated.AdInitiatedV1Adobe
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdInitiatedV1Adobe::class)
object AdInitiatedV1AdobeSerializer : KSerializer<AdInitiatedV1Adobe>
