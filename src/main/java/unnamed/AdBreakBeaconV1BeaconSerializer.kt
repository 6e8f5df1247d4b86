// Serializer for AdBreakBeaconV1Beacon, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(AdBreakBeaconV1BeaconTypeSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.breakbeacon.AdBreakBeaconV1Beacon
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * The file-level UseSerializers sends the beacon-type property through
 * AdBreakBeaconV1BeaconTypeSerializer, whose names are adBreakStart and adBreakStop. These differ
 * from the AdBeaconV1BeaconType names, so each beacon kind keeps its own enum serializer.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdBreakBeaconV1Beacon::class)
object AdBreakBeaconV1BeaconSerializer : KSerializer<AdBreakBeaconV1Beacon>
