// Serializer for AdHeartbeatV1Ad, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.heartbeat.AdHeartbeatV1Ad
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdHeartbeatV1Ad::class)
object AdHeartbeatV1AdSerializer : KSerializer<AdHeartbeatV1Ad>
