// Serializer for AdBreakBeaconV1AdBreak, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(AdBreakBeaconV1AdBreakTypeSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.breakbeacon.AdBreakBeaconV1AdBreak
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Through the file-level UseSerializers, AdBreakBeaconV1AdBreakTypeSerializer writes the
 * break-type property. On the wire it appears as pre, mid, post or interactive, and decoding works
 * from those same names.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdBreakBeaconV1AdBreak::class)
object AdBreakBeaconV1AdBreakSerializer : KSerializer<AdBreakBeaconV1AdBreak>
