// Serializer for AdHeartbeatV1Server, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.heartbeat.AdHeartbeatV1Server
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdHeartbeatV1Server::class)
object AdHeartbeatV1ServerSerializer : KSerializer<AdHeartbeatV1Server>
