// Serializer for AdHeartbeatV1Creative, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.heartbeat.AdHeartbeatV1Creative
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdHeartbeatV1Creative::class)
object AdHeartbeatV1CreativeSerializer : KSerializer<AdHeartbeatV1Creative>
