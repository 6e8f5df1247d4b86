// Serializer for IdentityRegistrationErrorV1Classification, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV1Classification
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * Serializer for IdentityRegistrationErrorV1Classification, built by the plugin.
 * IdentityRegistrationErrorV1DetailsSerializer lists it in UseSerializers, so classification
 * values nested in V1 registration details are handled here.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV1Classification::class)
object IdentityRegistrationErrorV1ClassificationSerializer : KSerializer<IdentityRegistrationErrorV1Classification> {
    /**
     * lazyOf wraps this object as an already computed value, so cachedSerializer.value hands back
     * this serializer at once, without running any initializer.
     */
    val cachedSerializer: Lazy<KSerializer<IdentityRegistrationErrorV1Classification>> = lazyOf(this)
}
