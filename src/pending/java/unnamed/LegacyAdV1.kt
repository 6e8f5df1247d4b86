/*
 * An ad V1 enum whose serialization goes through LegacyAdV1Serializer rather than a generated one.
 */
package unnamed

import kotlinx.serialization.Serializable
import unnamed.LegacyAdV1Serializer

@Serializable(with = LegacyAdV1Serializer::class)
enum class LegacyAdV1
