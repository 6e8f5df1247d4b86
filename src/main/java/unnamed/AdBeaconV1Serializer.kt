// Serializer for AdBeaconV1, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(AdBeaconV1AdSerializer::class, AdBeaconV1ContentSerializer::class, AdBreakSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon.AdBeaconV1
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * The file-level UseSerializers list applies to this generated serializer. Properties of type
 * AdBeaconV1AdBreak and AdBeaconV1Content are written by AdBreakSerializer and
 * AdBeaconV1ContentSerializer, so a change to either object also changes this event's wire form.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdBeaconV1::class)
object AdBeaconV1Serializer : KSerializer<AdBeaconV1>
