// Serializer for IdentityProfileErrorV1Payload, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityProfileErrorV1OmdSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.profile.IdentityProfileErrorV1Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Serializer for IdentityProfileErrorV1Payload, built by the plugin. The file's UseSerializers
 * entry sends any IdentityProfileErrorV1Omd property to IdentityProfileErrorV1OmdSerializer.
 * IdentityProfileErrorV1ErrorSerializer reaches this object when it writes or reads a payload.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityProfileErrorV1Payload::class)
object IdentityProfileErrorV1PayloadSerializer : KSerializer<IdentityProfileErrorV1Payload>
