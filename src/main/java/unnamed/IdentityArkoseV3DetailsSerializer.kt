// Serializer for IdentityArkoseV3Details, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose.IdentityArkoseV3Details
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityArkoseV3Details::class)
object IdentityArkoseV3DetailsSerializer : KSerializer<IdentityArkoseV3Details>
