// Serializer for IdentityOTPErrorV2Details, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityOtpErrorV2ClassificationSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp.IdentityOTPErrorV2Details
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Serializer for IdentityOTPErrorV2Details, built by the plugin. Through the file's UseSerializers
 * entry, any IdentityOTPErrorV2Classification property is delegated to
 * IdentityOtpErrorV2ClassificationSerializer. It is reached from IdentityOtpErrorV2ErrorSerializer
 * when details are written or read.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityOTPErrorV2Details::class)
object IdentityOtpErrorV2DetailsSerializer : KSerializer<IdentityOTPErrorV2Details>
