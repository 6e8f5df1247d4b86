// Serializer for IdentityOTPErrorV2Scope, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp.IdentityOTPErrorV2Scope
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * Serializer for IdentityOTPErrorV2Scope, built by the plugin. IdentityOtpErrorV2ErrorSerializer
 * lists it so that scope values pass through here.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityOTPErrorV2Scope::class)
object IdentityOtpErrorV2ScopeSerializer : KSerializer<IdentityOTPErrorV2Scope> {
    /**
     * The Lazy is created already holding this object, so reading cachedSerializer.value returns
     * this serializer with no deferred step.
     */
    val cachedSerializer: Lazy<KSerializer<IdentityOTPErrorV2Scope>> = lazyOf(this)
}
