/*
 * Serializable pair of selected language and asset id; decoding fails if either is missing.
 */
package beam.cast.data.network.models

import kotlinx.serialization.Serializable

@Serializable
internal data class CastSenderThrottleLoadRequest(
    val selectedLanguage: String,
    val assetId: String
)
