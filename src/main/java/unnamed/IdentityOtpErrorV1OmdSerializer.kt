// Serializer for IdentityOTPErrorV1Omd, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp.IdentityOTPErrorV1Omd
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityOTPErrorV1Omd::class)
object IdentityOtpErrorV1OmdSerializer : KSerializer<IdentityOTPErrorV1Omd>
