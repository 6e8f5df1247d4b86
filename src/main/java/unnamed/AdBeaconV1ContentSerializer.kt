// Serializer for AdBeaconV1Content, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon.AdBeaconV1Content
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdBeaconV1Content::class)
object AdBeaconV1ContentSerializer : KSerializer<AdBeaconV1Content>
