package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose.IdentityArkoseV1Payload
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The polymorphic serializer of the sealed IdentityArkoseV1Payload, which has no subclasses: it reads the "type" of the
 * value and fails on every one, as no subclass is registered for it.
 */
@OptIn(InternalSerializationApi::class)
object IdentityArkoseV1PayloadSerializer : KSerializer<IdentityArkoseV1Payload> by SealedClassSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose.IdentityArkoseV1Payload", IdentityArkoseV1Payload::class, emptyArray(), emptyArray())
