// Serializer for IdentityRegistrationErrorV4AuthMethod, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV4AuthMethod
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * kotlinx.serialization derives this serializer for IdentityRegistrationErrorV4AuthMethod.
 * IdentityRegistrationErrorV4ErrorSerializer's file lists it in UseSerializers.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV4AuthMethod::class)
object IdentityRegistrationErrorV4AuthMethodSerializer : KSerializer<IdentityRegistrationErrorV4AuthMethod> {
    /**
     * This Lazy is already set to this object, so reading value runs no initializer.
     */
    val cachedSerializer: Lazy<KSerializer<IdentityRegistrationErrorV4AuthMethod>> = lazyOf(this)
}
