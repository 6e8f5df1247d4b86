// Serializer for AdBeaconV1AdBreak, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(AdBeaconV1AdBreakTypeSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon.AdBeaconV1AdBreak
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Despite its short name, this object handles AdBeaconV1AdBreak from the beacon package, not
 * AdBreakBeaconV1AdBreak. AdBeaconV1Serializer lists it for that type, and its own break type goes
 * through AdBeaconV1AdBreakTypeSerializer.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdBeaconV1AdBreak::class)
object AdBreakSerializer : KSerializer<AdBeaconV1AdBreak>
