// Serializer for AdBreakBeaconV1Playhead, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.breakbeacon.AdBreakBeaconV1Playhead
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdBreakBeaconV1Playhead::class)
object AdBreakBeaconV1PlayheadSerializer : KSerializer<AdBreakBeaconV1Playhead>
