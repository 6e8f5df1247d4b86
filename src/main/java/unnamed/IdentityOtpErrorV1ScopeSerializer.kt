// Serializer for IdentityOTPErrorV1Scope, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp.IdentityOTPErrorV1Scope
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * Serializer for IdentityOTPErrorV1Scope, with its methods generated by the plugin.
 * IdentityOtpErrorV1ErrorSerializer names it in UseSerializers for its scope values.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityOTPErrorV1Scope::class)
object IdentityOtpErrorV1ScopeSerializer : KSerializer<IdentityOTPErrorV1Scope> {
    /**
     * This Lazy is already initialized with the object itself, so cachedSerializer.value is this
     * serializer, produced with no extra computation.
     */
    val cachedSerializer: Lazy<KSerializer<IdentityOTPErrorV1Scope>> = lazyOf(this)
}
