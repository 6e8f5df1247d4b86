// Serializer for AdForensicsV1Payload, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.forensics.AdForensicsV1Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdForensicsV1Payload::class)
object AdForensicsV1PayloadSerializer : KSerializer<AdForensicsV1Payload>
