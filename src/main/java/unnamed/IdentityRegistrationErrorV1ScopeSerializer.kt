// Serializer for IdentityRegistrationErrorV1Scope, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV1Scope
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * Serializer for IdentityRegistrationErrorV1Scope, built by the plugin.
 * IdentityRegistrationErrorV1ErrorSerializer names it in UseSerializers for its scope values.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV1Scope::class)
object IdentityRegistrationErrorV1ScopeSerializer : KSerializer<IdentityRegistrationErrorV1Scope> {
    /**
     * The Lazy is created already holding this object, so reading cachedSerializer.value returns
     * this serializer directly, with no deferred computation.
     */
    val cachedSerializer: Lazy<KSerializer<IdentityRegistrationErrorV1Scope>> = lazyOf(this)
}
