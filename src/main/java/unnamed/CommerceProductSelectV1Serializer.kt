// Serializer for CommerceProductSelectV1, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.productselect.CommerceProductSelectV1
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = CommerceProductSelectV1::class)
object CommerceProductSelectV1Serializer : KSerializer<CommerceProductSelectV1>
