// Serializer for IdentityProfileErrorV1Scope, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.profile.IdentityProfileErrorV1Scope
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * Serializer for IdentityProfileErrorV1Scope, built by the plugin under the name
 * IdentityProfileErrorScope. IdentityProfileErrorV1ErrorSerializer names it in UseSerializers for
 * scope values.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityProfileErrorV1Scope::class)
object IdentityProfileErrorScope : KSerializer<IdentityProfileErrorV1Scope> {
    /**
     * lazyOf returns a Lazy already holding this object, so cachedSerializer.value yields this
     * same serializer with no initializer or locking involved.
     */
    val cachedSerializer: Lazy<KSerializer<IdentityProfileErrorV1Scope>> = lazyOf(this)
}
