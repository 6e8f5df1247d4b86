// Serializer for IdentityRegistrationErrorV3Details, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityRegistrationErrorV3ClassificationSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV3Details
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Serializer for IdentityRegistrationErrorV3Details, built by the plugin. Its UseSerializers entry
 * sends any IdentityRegistrationErrorV3Classification property to
 * IdentityRegistrationErrorV3ClassificationSerializer. IdentityRegistrationErrorV3ErrorSerializer
 * routes V3 details values here when an error is written or read.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV3Details::class)
object IdentityRegistrationErrorV3DetailsSerializer : KSerializer<IdentityRegistrationErrorV3Details>
