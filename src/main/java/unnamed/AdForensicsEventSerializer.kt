// Serializer for AdForensicsV1, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(AdForensicsV1ContentSerializer::class, AdForensicsV1FlowsSerializer::class, AdForensicsV1NameSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.forensics.AdForensicsV1
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Kotlin's serialization plugin generates the body of this object for AdForensicsV1. The
 * file-level UseSerializers list tells it to use the content, flows and name serializers for
 * properties of those types.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdForensicsV1::class)
object AdForensicsEventSerializer : KSerializer<AdForensicsV1>
