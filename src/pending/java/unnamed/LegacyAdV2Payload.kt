/*
 * A payload class for ad V2 with no properties, so LegacyAdV2PayloadSerializer alone gives its
 * serialized shape.
 */
package unnamed

import kotlinx.serialization.Serializable
import unnamed.LegacyAdV2PayloadSerializer

@Serializable(LegacyAdV2PayloadSerializer::class)
class LegacyAdV2Payload
