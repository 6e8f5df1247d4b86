/*
 * An ad V1 action enum whose generated serializer keys each entry by its serial name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
enum class LegacyAdV1Action
