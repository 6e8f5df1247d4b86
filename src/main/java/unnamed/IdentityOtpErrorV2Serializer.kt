// Serializer for IdentityOTPErrorV2, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityOtpErrorV2ErrorSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp.IdentityOTPErrorV2
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Top of the V2 OTP error chain: the plugin builds the serializer for IdentityOTPErrorV2. Its
 * IdentityOTPErrorV2Error properties are delegated to IdentityOtpErrorV2ErrorSerializer, which
 * this file names in UseSerializers and so needs in order to compile.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityOTPErrorV2::class)
object IdentityOtpErrorV2Serializer : KSerializer<IdentityOTPErrorV2>
