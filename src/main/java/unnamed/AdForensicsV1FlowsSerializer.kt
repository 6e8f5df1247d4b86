// Serializer for AdForensicsV1Flows, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.forensics.AdForensicsV1Flows
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdForensicsV1Flows::class)
object AdForensicsV1FlowsSerializer : KSerializer<AdForensicsV1Flows>
