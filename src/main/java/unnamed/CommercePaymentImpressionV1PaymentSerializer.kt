// Serializer for CommercePaymentImpressionV1Payment, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.paymentimpression.CommercePaymentImpressionV1Payment
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = CommercePaymentImpressionV1Payment::class)
object CommercePaymentImpressionV1PaymentSerializer : KSerializer<CommercePaymentImpressionV1Payment>
