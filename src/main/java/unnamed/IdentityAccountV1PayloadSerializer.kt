package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV1Payload
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The polymorphic serializer of the sealed IdentityAccountV1Payload, which has no subclasses: it reads the "type" of the
 * value and fails on every one, as no subclass is registered for it.
 */
@OptIn(InternalSerializationApi::class)
object IdentityAccountV1PayloadSerializer : KSerializer<IdentityAccountV1Payload> by SealedClassSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV1Payload", IdentityAccountV1Payload::class, emptyArray(), emptyArray())
