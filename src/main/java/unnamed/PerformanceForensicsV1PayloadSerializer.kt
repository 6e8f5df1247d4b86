// Serializer for PerformanceForensicsV1Payload, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.performance.forensics.PerformanceForensicsV1Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PerformanceForensicsV1Payload::class)
object PerformanceForensicsV1PayloadSerializer : KSerializer<PerformanceForensicsV1Payload>
