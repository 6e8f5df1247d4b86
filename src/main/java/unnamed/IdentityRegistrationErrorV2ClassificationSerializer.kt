// Serializer for IdentityRegistrationErrorV2Classification, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV2Classification
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * Serializer for IdentityRegistrationErrorV2Classification, built by the plugin.
 * IdentityRegistrationErrorV2DetailsSerializer lists it in UseSerializers, so V2 classification
 * values inside details pass through here.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV2Classification::class)
object IdentityRegistrationErrorV2ClassificationSerializer : KSerializer<IdentityRegistrationErrorV2Classification> {
    /**
     * lazyOf holds this object as a ready value, so cachedSerializer.value returns this same
     * serializer immediately, with no initializer and no synchronization.
     */
    val cachedSerializer: Lazy<KSerializer<IdentityRegistrationErrorV2Classification>> = lazyOf(this)
}
