// Serializer for IdentityAccountV1Details, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV1Details
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityAccountV1Details::class)
object IdentityAccountV1DetailsSerializer : KSerializer<IdentityAccountV1Details>
