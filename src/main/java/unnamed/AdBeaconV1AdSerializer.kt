// Serializer for AdBeaconV1Ad, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(AdBeaconV1AdTypeSerializer::class, AdBeaconV1CreativeSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon.AdBeaconV1Ad
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdBeaconV1Ad::class)
object AdBeaconV1AdSerializer : KSerializer<AdBeaconV1Ad>
