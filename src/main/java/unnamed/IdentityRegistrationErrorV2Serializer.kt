// Serializer for IdentityRegistrationErrorV2, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityRegistrationErrorV2ErrorSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV2
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Top of the V2 registration error chain: the plugin builds the serializer for
 * IdentityRegistrationErrorV2. Any IdentityRegistrationErrorV2Error property is handed to
 * IdentityRegistrationErrorV2ErrorSerializer, named in UseSerializers, which fans out to the
 * details, payload and scope serializers.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV2::class)
object IdentityRegistrationErrorV2Serializer : KSerializer<IdentityRegistrationErrorV2>
