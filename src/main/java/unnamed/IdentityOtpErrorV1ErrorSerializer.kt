// Serializer for IdentityOTPErrorV1Error, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityOtpErrorPayloadSerializer::class, IdentityOtpErrorV1DetailsSerializer::class, IdentityOtpErrorV1ScopeSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp.IdentityOTPErrorV1Error
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Serializer for IdentityOTPErrorV1Error, where the V1 OTP chain branches. Properties typed as the
 * V1 payload, details or scope go to IdentityOtpErrorPayloadSerializer,
 * IdentityOtpErrorV1DetailsSerializer and IdentityOtpErrorV1ScopeSerializer, and those pass Omd
 * and Classification values further down.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityOTPErrorV1Error::class)
object IdentityOtpErrorV1ErrorSerializer : KSerializer<IdentityOTPErrorV1Error>
