// Serializer for IdentityRegistrationErrorV4Classification, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV4Classification
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * Derived serializer for IdentityRegistrationErrorV4Classification. The Details serializer's file
 * names it in UseSerializers, which makes it the innermost link of the chain from V4 to Error to
 * Details to Classification.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV4Classification::class)
object IdentityRegistrationErrorV4ClassificationSerializer : KSerializer<IdentityRegistrationErrorV4Classification> {
    /**
     * The same pre-filled Lazy as the other cached fields: value returns this object at once.
     */
    val cachedSerializer: Lazy<KSerializer<IdentityRegistrationErrorV4Classification>> = lazyOf(this)
}
