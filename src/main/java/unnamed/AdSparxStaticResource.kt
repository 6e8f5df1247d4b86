/*
 * Serializable pair of an optional URL and creative type, both defaulting to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdSparxStaticResource(
    val url: String? = null,
    val creativeType: String? = null
)
