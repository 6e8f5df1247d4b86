/*
 * An ad V2 action enum, separate from the V1 action type, with its own generated serializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
enum class LegacyAdV2Action
