// Serializer for AdHeartbeatV1AdBreak, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.heartbeat.AdHeartbeatV1AdBreak
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdHeartbeatV1AdBreak::class)
object AdHeartbeatV1AdBreakSerializer : KSerializer<AdHeartbeatV1AdBreak>
