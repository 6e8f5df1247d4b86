// Serializer for CommerceProductSelectV1Purchase, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.productselect.CommerceProductSelectV1Purchase
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = CommerceProductSelectV1Purchase::class)
object CommerceProductSelectSerializer : KSerializer<CommerceProductSelectV1Purchase>
