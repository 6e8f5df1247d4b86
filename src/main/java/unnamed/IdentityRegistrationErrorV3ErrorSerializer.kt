// Serializer for IdentityRegistrationErrorV3Error, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(IdentityRegistrationErrorV3DetailsSerializer::class, IdentityRegistrationErrorV3PayloadSerializer::class, IdentityRegistrationErrorV3ScopeSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV3Error
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Serializer for IdentityRegistrationErrorV3Error, where the V3 registration chain branches.
 * Properties typed as V3 details, payload or scope go to
 * IdentityRegistrationErrorV3DetailsSerializer, IdentityRegistrationErrorV3PayloadSerializer and
 * IdentityRegistrationErrorV3ScopeSerializer. All three must exist for this file's UseSerializers
 * annotation to compile.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = IdentityRegistrationErrorV3Error::class)
object IdentityRegistrationErrorV3ErrorSerializer : KSerializer<IdentityRegistrationErrorV3Error>
