/*
 * Holds two optional strings, complete and impressions, both null by default, for kotlinx
 * serialization.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdBreakRegex(
    val complete: String? = null,
    val impressions: String? = null,
)
