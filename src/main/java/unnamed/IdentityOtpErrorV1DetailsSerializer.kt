// Serializer for IdentityOTPErrorV1Details, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityOtpErrorV1ClassificationSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp.IdentityOTPErrorV1Details
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Serializer for IdentityOTPErrorV1Details, with its methods generated by the plugin. The file's
 * UseSerializers entry sends any IdentityOTPErrorV1Classification property to
 * IdentityOtpErrorV1ClassificationSerializer, and IdentityOtpErrorV1ErrorSerializer in turn sends
 * Details values here.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityOTPErrorV1Details::class)
object IdentityOtpErrorV1DetailsSerializer : KSerializer<IdentityOTPErrorV1Details>
