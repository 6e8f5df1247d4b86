// Serializer for IdentityRegistrationErrorV4Error, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityRegistrationErrorV4AuthMethodSerializer::class, IdentityRegistrationErrorV4DetailsSerializer::class, IdentityRegistrationErrorV4PayloadSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV4Error
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Derives IdentityRegistrationErrorV4Error's serializer. Its UseSerializers list binds the
 * AuthMethod, Details and Payload objects, which pull in Classification and Omd. A change to any
 * of those five wire forms therefore changes this one, and the V4 serializer nests it in turn.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV4Error::class)
object IdentityRegistrationErrorV4ErrorSerializer : KSerializer<IdentityRegistrationErrorV4Error>
