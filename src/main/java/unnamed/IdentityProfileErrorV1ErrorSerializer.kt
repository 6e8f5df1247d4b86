// Serializer for IdentityProfileErrorV1Error, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityProfileErrorScope::class, IdentityProfileErrorV1PayloadSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.profile.IdentityProfileErrorV1Error
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Serializer for IdentityProfileErrorV1Error, built by the plugin. Scope properties go to
 * IdentityProfileErrorScope and payload properties go to IdentityProfileErrorV1PayloadSerializer.
 * That payload serializer in turn hands Omd values to IdentityProfileErrorV1OmdSerializer.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityProfileErrorV1Error::class)
object IdentityProfileErrorV1ErrorSerializer : KSerializer<IdentityProfileErrorV1Error>
