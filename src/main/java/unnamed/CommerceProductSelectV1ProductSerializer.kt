// Serializer for CommerceProductSelectV1Product, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.productselect.CommerceProductSelectV1Product
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = CommerceProductSelectV1Product::class)
object CommerceProductSelectV1ProductSerializer : KSerializer<CommerceProductSelectV1Product>
