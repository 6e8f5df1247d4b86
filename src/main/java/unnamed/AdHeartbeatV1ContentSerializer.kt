// Serializer for AdHeartbeatV1Content, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.heartbeat.AdHeartbeatV1Content
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdHeartbeatV1Content::class)
object AdHeartbeatV1ContentSerializer : KSerializer<AdHeartbeatV1Content>
