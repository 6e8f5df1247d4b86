// Serializer for AdBreakBeaconV1Content, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.breakbeacon.AdBreakBeaconV1Content
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdBreakBeaconV1Content::class)
object AdBreakBeaconV1ContentSerializer : KSerializer<AdBreakBeaconV1Content>
