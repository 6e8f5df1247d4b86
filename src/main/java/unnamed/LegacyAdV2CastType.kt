/*
 * A cast type enum for ad V2, whose generated serializer rejects unknown entry names when
 * decoding.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
enum class LegacyAdV2CastType
