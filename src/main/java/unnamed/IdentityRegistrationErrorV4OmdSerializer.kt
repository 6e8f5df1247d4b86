// Serializer for IdentityRegistrationErrorV4Omd, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV4Omd
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV4Omd::class)
object IdentityRegistrationErrorV4OmdSerializer : KSerializer<IdentityRegistrationErrorV4Omd>
