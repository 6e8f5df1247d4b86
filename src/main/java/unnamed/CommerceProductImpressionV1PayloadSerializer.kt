// Serializer for CommerceProductImpressionV1Payload, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.productimpression.CommerceProductImpressionV1Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = CommerceProductImpressionV1Payload::class)
object CommerceProductImpressionV1PayloadSerializer : KSerializer<CommerceProductImpressionV1Payload>
