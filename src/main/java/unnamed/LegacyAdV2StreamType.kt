/*
 * A stream type enum for ad V2, serialized by entry name through the plugin-generated serializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
enum class LegacyAdV2StreamType
