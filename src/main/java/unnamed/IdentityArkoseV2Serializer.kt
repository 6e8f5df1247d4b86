package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose.IdentityArkoseV2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The polymorphic serializer of the sealed IdentityArkoseV2, which has no subclasses: it reads the "type" of the
 * value and fails on every one, as no subclass is registered for it.
 */
@OptIn(InternalSerializationApi::class)
object IdentityArkoseV2Serializer : KSerializer<IdentityArkoseV2> by SealedClassSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose.IdentityArkoseV2", IdentityArkoseV2::class, emptyArray(), emptyArray())
