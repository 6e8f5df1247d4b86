/*
 * A cast type enum for ad V1, serialized by name, so renaming an entry changes its encoded value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
enum class LegacyAdV1CastType
