/*
 * A content enum for ad V2 whose wire form LegacyAdV2ContentSerializer decides.
 */
package unnamed

import kotlinx.serialization.Serializable
import unnamed.LegacyAdV2ContentSerializer

@Serializable(with = LegacyAdV2ContentSerializer::class)
enum class LegacyAdV2Content
