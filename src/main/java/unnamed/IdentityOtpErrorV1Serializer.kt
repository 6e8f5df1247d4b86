// Serializer for IdentityOTPErrorV1, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityOtpErrorV1ErrorSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp.IdentityOTPErrorV1
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Top of the V1 OTP error chain: the plugin builds this serializer for IdentityOTPErrorV1. Any
 * IdentityOTPErrorV1Error property goes to IdentityOtpErrorV1ErrorSerializer, so that object must
 * keep its name for this file to compile.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityOTPErrorV1::class)
object IdentityOtpErrorV1Serializer : KSerializer<IdentityOTPErrorV1>
