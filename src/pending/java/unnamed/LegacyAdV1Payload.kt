/*
 * A payload class for ad V1 with no properties, so LegacyAdV1PayloadSerializer defines all of its
 * serialized shape.
 */
package unnamed

import kotlinx.serialization.Serializable
import unnamed.LegacyAdV1PayloadSerializer

@Serializable(LegacyAdV1PayloadSerializer::class)
class LegacyAdV1Payload
