// Serializer for IdentityProfileErrorV1Omd, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.profile.IdentityProfileErrorV1Omd
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityProfileErrorV1Omd::class)
object IdentityProfileErrorV1OmdSerializer : KSerializer<IdentityProfileErrorV1Omd>
