// Serializer for AdBreakBeaconV1, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(AdBreakBeaconV1AdBreakSerializer::class, AdBreakBeaconV1BeaconSerializer::class, AdBreakBeaconV1ContentSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.breakbeacon.AdBreakBeaconV1
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Three serializers from the file-level UseSerializers feed this one: the ad break, beacon and
 * content properties each go through their own object. The ad break in turn writes its type
 * through AdBreakBeaconV1AdBreakTypeSerializer, so enum names sit two levels down.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdBreakBeaconV1::class)
object AdBreakBeaconV1Serializer : KSerializer<AdBreakBeaconV1>
