// Serializer for IdentityRegistrationErrorV4Details, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityRegistrationErrorV4ClassificationSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV4Details
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Derives IdentityRegistrationErrorV4Details' serializer from its properties. Properties of the
 * type IdentityRegistrationErrorV4ClassificationSerializer handles go through that object, and
 * IdentityRegistrationErrorV4ErrorSerializer in turn uses this one.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV4Details::class)
object IdentityRegistrationErrorV4DetailsSerializer : KSerializer<IdentityRegistrationErrorV4Details>
