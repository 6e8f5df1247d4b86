// Serializer for PerformanceForensicsV1, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.performance.forensics.PerformanceForensicsV1
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PerformanceForensicsV1::class)
object PerformanceForensicsV1Serializer : KSerializer<PerformanceForensicsV1>
