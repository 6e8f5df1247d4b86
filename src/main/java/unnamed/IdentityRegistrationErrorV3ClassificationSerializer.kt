// Serializer for IdentityRegistrationErrorV3Classification, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV3Classification
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * Serializer for IdentityRegistrationErrorV3Classification, built by the plugin.
 * IdentityRegistrationErrorV3DetailsSerializer names it in UseSerializers, so classification
 * values inside V3 details are handled here.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV3Classification::class)
object IdentityRegistrationErrorV3ClassificationSerializer : KSerializer<IdentityRegistrationErrorV3Classification> {
    /**
     * lazyOf stores this object as an already computed value, so reading cachedSerializer.value
     * returns this same serializer without running an initializer or taking a lock.
     */
    val cachedSerializer: Lazy<KSerializer<IdentityRegistrationErrorV3Classification>> = lazyOf(this)
}
