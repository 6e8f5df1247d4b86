// Serializer for CommerceProductImpressionV1Product, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.productimpression.CommerceProductImpressionV1Product
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = CommerceProductImpressionV1Product::class)
object CommerceProductImpressionV1ProductSerializer : KSerializer<CommerceProductImpressionV1Product>
