// Serializer for IdentityRegistrationErrorV3, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityRegistrationErrorV3ErrorSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV3
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Derives IdentityRegistrationErrorV3's serializer from its properties. The file's UseSerializers
 * routes properties of the type IdentityRegistrationErrorV3ErrorSerializer handles through that
 * object, so their wire form is set there, not here.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV3::class)
object IdentityRegistrationErrorV3Serializer : KSerializer<IdentityRegistrationErrorV3>
