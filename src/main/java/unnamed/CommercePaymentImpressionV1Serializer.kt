// Serializer for CommercePaymentImpressionV1, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.paymentimpression.CommercePaymentImpressionV1
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = CommercePaymentImpressionV1::class)
object CommercePaymentImpressionV1Serializer : KSerializer<CommercePaymentImpressionV1>
