// Serializer for IdentityRegistrationErrorV1Error, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityRegistrationErrorV1DetailsSerializer::class, IdentityRegistrationErrorV1PayloadSerializer::class, IdentityRegistrationErrorV1ScopeSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV1Error
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Serializer for IdentityRegistrationErrorV1Error, where the V1 registration chain branches.
 * Properties typed as the V1 details, payload or scope go to
 * IdentityRegistrationErrorV1DetailsSerializer, IdentityRegistrationErrorV1PayloadSerializer and
 * IdentityRegistrationErrorV1ScopeSerializer. Those objects pass Classification and Omd values
 * further down.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV1Error::class)
object IdentityRegistrationErrorV1ErrorSerializer : KSerializer<IdentityRegistrationErrorV1Error>
