// Serializer for IdentityOTPErrorV2Classification, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp.IdentityOTPErrorV2Classification
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * Serializer for IdentityOTPErrorV2Classification, with its methods generated by the plugin.
 * IdentityOtpErrorV2DetailsSerializer lists it in UseSerializers, so V2 classification values
 * nested in details are handled here.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityOTPErrorV2Classification::class)
object IdentityOtpErrorV2ClassificationSerializer : KSerializer<IdentityOTPErrorV2Classification> {
    /**
     * lazyOf holds this object as an already computed value, so anyone reading
     * cachedSerializer.value gets this serializer immediately, with no initializer run.
     */
    val cachedSerializer: Lazy<KSerializer<IdentityOTPErrorV2Classification>> = lazyOf(this)
}
