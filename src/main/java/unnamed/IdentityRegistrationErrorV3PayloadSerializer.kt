// Serializer for IdentityRegistrationErrorV3Payload, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityRegistrationErrorV3OmdSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV3Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Derives descriptor, serialize and deserialize for IdentityRegistrationErrorV3Payload from its
 * properties. Because the file lists IdentityRegistrationErrorV3OmdSerializer in UseSerializers,
 * any property of the type that object handles is encoded and decoded through it.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV3Payload::class)
object IdentityRegistrationErrorV3PayloadSerializer : KSerializer<IdentityRegistrationErrorV3Payload>
