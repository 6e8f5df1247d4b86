/*
 * An ad V2 enum, bound to LegacyAdV2Serializer through a positional annotation argument equal to
 * with =.
 */
package unnamed

import kotlinx.serialization.Serializable
import unnamed.LegacyAdV2Serializer

@Serializable(LegacyAdV2Serializer::class)
enum class LegacyAdV2
