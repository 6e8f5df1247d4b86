// Serializer for IdentityRegistrationErrorV2Details, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityRegistrationErrorV2ClassificationSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV2Details
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Serializer for IdentityRegistrationErrorV2Details, built by the plugin. The UseSerializers entry
 * delegates any IdentityRegistrationErrorV2Classification property to
 * IdentityRegistrationErrorV2ClassificationSerializer. This object is reached from
 * IdentityRegistrationErrorV2ErrorSerializer whenever details are written or read.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV2Details::class)
object IdentityRegistrationErrorV2DetailsSerializer : KSerializer<IdentityRegistrationErrorV2Details>
