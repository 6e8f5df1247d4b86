// Serializer for CommerceProductImpressionV1, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.productimpression.CommerceProductImpressionV1
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = CommerceProductImpressionV1::class)
object CommerceProductImpressionV1Serializer : KSerializer<CommerceProductImpressionV1>
