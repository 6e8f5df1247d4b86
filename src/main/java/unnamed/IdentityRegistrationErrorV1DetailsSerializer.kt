// Serializer for IdentityRegistrationErrorV1Details, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityRegistrationErrorV1ClassificationSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV1Details
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Serializer for IdentityRegistrationErrorV1Details, built by the plugin. Its file lists
 * IdentityRegistrationErrorV1ClassificationSerializer in UseSerializers, so any
 * IdentityRegistrationErrorV1Classification property is delegated there.
 * IdentityRegistrationErrorV1ErrorSerializer routes details values here.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV1Details::class)
object IdentityRegistrationErrorV1DetailsSerializer : KSerializer<IdentityRegistrationErrorV1Details>
