// Serializer for IdentityOTPErrorV2Payload, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityOtpErrorV2OmdSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp.IdentityOTPErrorV2Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Serializer for IdentityOTPErrorV2Payload, built by the plugin. Because the file lists
 * IdentityOtpErrorV2OmdSerializer in UseSerializers, any property of type IdentityOTPErrorV2Omd is
 * encoded and decoded by that object.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityOTPErrorV2Payload::class)
object IdentityOtpErrorV2PayloadSerializer : KSerializer<IdentityOTPErrorV2Payload>
