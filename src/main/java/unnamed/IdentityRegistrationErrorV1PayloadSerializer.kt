// Serializer for IdentityRegistrationErrorV1Payload, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityRegistrationErrorSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV1Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Serializer for IdentityRegistrationErrorV1Payload, built by the plugin. Its Omd properties go to
 * IdentityRegistrationErrorSerializer, the object that handles IdentityRegistrationErrorV1Omd
 * despite its name. The file lists that object in UseSerializers, so the two must stay in step.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV1Payload::class)
object IdentityRegistrationErrorV1PayloadSerializer : KSerializer<IdentityRegistrationErrorV1Payload>
