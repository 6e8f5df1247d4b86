/*
 * Serializable network model with a single base URL, which defaults to empty when the input omits
 * it.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SdpConfigFeatureFlagNet(
    val baseURL: String = ""
)
