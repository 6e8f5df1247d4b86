// Serializer for AdBeaconV1Playhead, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon.AdBeaconV1Playhead
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdBeaconV1Playhead::class)
object AdBeaconV1PlayheadSerializer : KSerializer<AdBeaconV1Playhead>
