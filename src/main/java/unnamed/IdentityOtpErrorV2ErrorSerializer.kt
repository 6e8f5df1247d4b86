// Serializer for IdentityOTPErrorV2Error, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityOtpErrorV2DetailsSerializer::class, IdentityOtpErrorV2PayloadSerializer::class, IdentityOtpErrorV2ScopeSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp.IdentityOTPErrorV2Error
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Serializer for IdentityOTPErrorV2Error, the branching point of the V2 OTP chain. Details,
 * payload and scope properties are delegated to IdentityOtpErrorV2DetailsSerializer,
 * IdentityOtpErrorV2PayloadSerializer and IdentityOtpErrorV2ScopeSerializer, which hand
 * Classification and Omd values further down.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityOTPErrorV2Error::class)
object IdentityOtpErrorV2ErrorSerializer : KSerializer<IdentityOTPErrorV2Error>
