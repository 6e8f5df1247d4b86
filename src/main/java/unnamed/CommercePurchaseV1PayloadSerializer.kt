// Serializer for CommercePurchaseV1Payload, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.purchase.CommercePurchaseV1Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = CommercePurchaseV1Payload::class)
object CommercePurchaseV1PayloadSerializer : KSerializer<CommercePurchaseV1Payload>
