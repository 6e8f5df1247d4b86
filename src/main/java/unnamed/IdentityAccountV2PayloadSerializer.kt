package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV2Payload
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The polymorphic serializer of the sealed IdentityAccountV2Payload, which has no subclasses: it reads the "type" of the
 * value and fails on every one, as no subclass is registered for it.
 */
@OptIn(InternalSerializationApi::class)
object IdentityAccountV2PayloadSerializer : KSerializer<IdentityAccountV2Payload> by SealedClassSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV2Payload", IdentityAccountV2Payload::class, emptyArray(), emptyArray())
