// Serializer for IdentityOTPErrorV2Omd, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp.IdentityOTPErrorV2Omd
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityOTPErrorV2Omd::class)
object IdentityOtpErrorV2OmdSerializer : KSerializer<IdentityOTPErrorV2Omd>
