// Serializer for IdentityProfileErrorV1, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityProfileErrorV1ErrorSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.profile.IdentityProfileErrorV1
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Top of the profile error chain: the plugin builds the serializer for IdentityProfileErrorV1. Any
 * IdentityProfileErrorV1Error property is handed to IdentityProfileErrorV1ErrorSerializer, which
 * delegates further to the scope and payload serializers.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityProfileErrorV1::class)
object IdentityProfileErrorV1Serializer : KSerializer<IdentityProfileErrorV1>
