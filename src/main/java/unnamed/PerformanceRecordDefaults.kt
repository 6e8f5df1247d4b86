// Serializer for PerformanceForensicsV1TaskItem, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.performance.forensics.PerformanceForensicsV1TaskItem
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PerformanceForensicsV1TaskItem::class)
object PerformanceRecordDefaults : KSerializer<PerformanceForensicsV1TaskItem>
