// Serializer for IdentityArkoseV3Payload, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose.IdentityArkoseV3Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityArkoseV3Payload::class)
object IdentityArkoseV3PayloadSerializer : KSerializer<IdentityArkoseV3Payload>
