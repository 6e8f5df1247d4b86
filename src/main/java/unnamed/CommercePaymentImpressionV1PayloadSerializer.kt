// Serializer for CommercePaymentImpressionV1Payload, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.paymentimpression.CommercePaymentImpressionV1Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = CommercePaymentImpressionV1Payload::class)
object CommercePaymentImpressionV1PayloadSerializer : KSerializer<CommercePaymentImpressionV1Payload>
