/*
 * A serializable pair of optional platform and application IDs, both defaulting to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ApplicationIdMapping(
    val platformId: String? = null,
    val applicationId: String? = null
)
