/*
 * A stream type enum for ad V1, where the generated serializer encodes and decodes entries by
 * name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
enum class LegacyAdV1StreamType
