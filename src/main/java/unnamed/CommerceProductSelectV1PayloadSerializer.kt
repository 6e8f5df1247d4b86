// Serializer for CommerceProductSelectV1Payload, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.productselect.CommerceProductSelectV1Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = CommerceProductSelectV1Payload::class)
object CommerceProductSelectV1PayloadSerializer : KSerializer<CommerceProductSelectV1Payload>
