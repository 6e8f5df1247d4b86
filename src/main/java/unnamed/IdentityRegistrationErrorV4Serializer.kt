// Serializer for IdentityRegistrationErrorV4, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityRegistrationErrorV4ErrorSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV4
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Top of the V4 chain: derives IdentityRegistrationErrorV4's serializer and routes properties
 * handled by IdentityRegistrationErrorV4ErrorSerializer through it. That object reaches
 * AuthMethod, Details, Payload, Classification and Omd below.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV4::class)
object IdentityRegistrationErrorV4Serializer : KSerializer<IdentityRegistrationErrorV4>
