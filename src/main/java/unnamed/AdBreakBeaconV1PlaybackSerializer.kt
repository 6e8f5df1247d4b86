// Serializer for AdBreakBeaconV1Playback, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.breakbeacon.AdBreakBeaconV1Playback
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdBreakBeaconV1Playback::class)
object AdBreakBeaconV1PlaybackSerializer : KSerializer<AdBreakBeaconV1Playback>
