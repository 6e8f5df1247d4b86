// Serializer for IdentityRegistrationErrorV2Payload, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityRegistrationErrorV2OmdSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV2Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Serializer for IdentityRegistrationErrorV2Payload, built by the plugin. Because the file lists
 * IdentityRegistrationErrorV2OmdSerializer in UseSerializers, any IdentityRegistrationErrorV2Omd
 * property is encoded and decoded by that object. IdentityRegistrationErrorV2ErrorSerializer
 * reaches this object for payload values.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV2Payload::class)
object IdentityRegistrationErrorV2PayloadSerializer : KSerializer<IdentityRegistrationErrorV2Payload>
