// Serializer for IdentityRegistrationErrorV1Omd, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV1Omd
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV1Omd::class)
object IdentityRegistrationErrorSerializer : KSerializer<IdentityRegistrationErrorV1Omd>
