// Serializer for IdentityRegistrationErrorV3Scope, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV3Scope
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * The body holds only a field, so kotlinx.serialization derives descriptor, serialize and
 * deserialize for IdentityRegistrationErrorV3Scope from that class.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV3Scope::class)
object IdentityRegistrationErrorV3ScopeSerializer : KSerializer<IdentityRegistrationErrorV3Scope> {
    /**
     * An already-initialized Lazy over this object: reading value returns this serializer with
     * nothing computed.
     */
    val cachedSerializer: Lazy<KSerializer<IdentityRegistrationErrorV3Scope>> = lazyOf(this)
}
