// Serializer for IdentityRegistrationErrorV1, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityRegistrationErrorV1ErrorSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV1
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Top of the V1 registration error chain: the plugin builds the serializer for
 * IdentityRegistrationErrorV1. Its IdentityRegistrationErrorV1Error properties are delegated to
 * IdentityRegistrationErrorV1ErrorSerializer, which this file requires in order to compile.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV1::class)
object IdentityRegistrationErrorV1Serializer : KSerializer<IdentityRegistrationErrorV1>
