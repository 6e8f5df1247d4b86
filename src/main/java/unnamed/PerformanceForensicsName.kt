// Serializer for PerformanceForensicsV1Name, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.performance.forensics.PerformanceForensicsV1Name
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * The kotlinx plugin fills in this object's serializer members from PerformanceForensicsV1Name;
 * the opt-in is needed because forClass serializers are experimental API.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PerformanceForensicsV1Name::class)
object PerformanceForensicsName : KSerializer<PerformanceForensicsV1Name> {
    /**
     * An already-initialized Lazy holding this very object, so reading it never builds anything.
     */
    val cachedSerializer: Lazy<KSerializer<PerformanceForensicsV1Name>> = lazyOf(this)
}
