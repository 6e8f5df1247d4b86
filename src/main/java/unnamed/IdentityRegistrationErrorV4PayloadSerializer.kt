// Serializer for IdentityRegistrationErrorV4Payload, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityRegistrationErrorV4OmdSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV4Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Derives IdentityRegistrationErrorV4Payload's serializer, with properties of the type
 * IdentityRegistrationErrorV4OmdSerializer handles going through that object. The Error
 * serializer's file lists this one, so a Payload inside an Error is encoded here.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV4Payload::class)
object IdentityRegistrationErrorV4PayloadSerializer : KSerializer<IdentityRegistrationErrorV4Payload>
