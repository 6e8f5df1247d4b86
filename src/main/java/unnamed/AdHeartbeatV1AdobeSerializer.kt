// Serializer for AdHeartbeatV1Adobe, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.heartbeat.AdHeartbeatV1Adobe
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdHeartbeatV1Adobe::class)
object AdHeartbeatV1AdobeSerializer : KSerializer<AdHeartbeatV1Adobe>
