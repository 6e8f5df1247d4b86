// Serializer for CommercePurchaseV1, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.purchase.CommercePurchaseV1
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = CommercePurchaseV1::class)
object CommercePurchaseV1Serializer : KSerializer<CommercePurchaseV1>
