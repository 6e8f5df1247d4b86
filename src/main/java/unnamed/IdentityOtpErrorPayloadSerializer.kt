// Serializer for IdentityOTPErrorV1Payload, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityOtpErrorV1OmdSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp.IdentityOTPErrorV1Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityOTPErrorV1Payload::class)
object IdentityOtpErrorPayloadSerializer : KSerializer<IdentityOTPErrorV1Payload>
