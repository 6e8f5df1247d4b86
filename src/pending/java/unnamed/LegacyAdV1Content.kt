/*
 * A content enum for ad V1 that LegacyAdV1ContentSerializer encodes and decodes.
 */
package unnamed

import kotlinx.serialization.Serializable
import unnamed.LegacyAdV1ContentSerializer

@Serializable(with = LegacyAdV1ContentSerializer::class)
enum class LegacyAdV1Content
