// Serializer for IdentityRegistrationErrorV2Scope, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV2Scope
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * Serializer for IdentityRegistrationErrorV2Scope, built by the plugin.
 * IdentityRegistrationErrorV2ErrorSerializer lists it in UseSerializers, so scope values are
 * written and read here.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV2Scope::class)
object IdentityRegistrationErrorV2ScopeSerializer : KSerializer<IdentityRegistrationErrorV2Scope> {
    /**
     * A Lazy already initialized with this object: cachedSerializer.value returns this serializer
     * at once, with nothing evaluated on first read.
     */
    val cachedSerializer: Lazy<KSerializer<IdentityRegistrationErrorV2Scope>> = lazyOf(this)
}
