// Serializer for IdentityOTPErrorV1Classification, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp.IdentityOTPErrorV1Classification
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * Serializer for IdentityOTPErrorV1Classification, with its methods generated by the kotlinx
 * plugin. IdentityOtpErrorV1DetailsSerializer lists it in UseSerializers, so Classification values
 * inside V1 details are written and read here.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityOTPErrorV1Classification::class)
object IdentityOtpErrorV1ClassificationSerializer : KSerializer<IdentityOTPErrorV1Classification> {
    /**
     * lazyOf wraps a value that already exists, so reading cachedSerializer.value returns this
     * same object at once, with no deferred work and no locking.
     */
    val cachedSerializer: Lazy<KSerializer<IdentityOTPErrorV1Classification>> = lazyOf(this)
}
