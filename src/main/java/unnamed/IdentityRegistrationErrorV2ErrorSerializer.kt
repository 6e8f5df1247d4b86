// Serializer for IdentityRegistrationErrorV2Error, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityRegistrationErrorV2DetailsSerializer::class, IdentityRegistrationErrorV2PayloadSerializer::class, IdentityRegistrationErrorV2ScopeSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV2Error
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Serializer for IdentityRegistrationErrorV2Error, the branching point of the V2 registration
 * chain. Details, payload and scope properties go to IdentityRegistrationErrorV2DetailsSerializer,
 * IdentityRegistrationErrorV2PayloadSerializer and IdentityRegistrationErrorV2ScopeSerializer.
 * Those objects delegate Classification and Omd values further down.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV2Error::class)
object IdentityRegistrationErrorV2ErrorSerializer : KSerializer<IdentityRegistrationErrorV2Error>
