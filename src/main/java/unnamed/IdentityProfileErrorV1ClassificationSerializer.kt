// Serializer for IdentityProfileErrorV1Classification, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.profile.IdentityProfileErrorV1Classification
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * Serializer for IdentityProfileErrorV1Classification, built by the plugin. No other file here
 * names it in UseSerializers, so the profile error types shown reach it only where the plugin
 * resolves it on its own.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityProfileErrorV1Classification::class)
object IdentityProfileErrorV1ClassificationSerializer : KSerializer<IdentityProfileErrorV1Classification> {
    /**
     * A pre-filled Lazy of this very object: reading cachedSerializer.value returns this
     * serializer immediately, with nothing computed on first access.
     */
    val cachedSerializer: Lazy<KSerializer<IdentityProfileErrorV1Classification>> = lazyOf(this)
}
