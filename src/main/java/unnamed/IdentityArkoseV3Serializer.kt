package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose.IdentityArkoseV3
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The polymorphic serializer of the sealed IdentityArkoseV3, which has no subclasses: it reads the "type" of the
 * value and fails on every one, as no subclass is registered for it.
 */
@OptIn(InternalSerializationApi::class)
object IdentityArkoseV3Serializer : KSerializer<IdentityArkoseV3> by SealedClassSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose.IdentityArkoseV3", IdentityArkoseV3::class, emptyArray(), emptyArray())
