/*
 * Serializable flag whose enabled value stays null when the key is absent.
 */
package beam.cast.data.network.models

import kotlinx.serialization.Serializable

@Serializable
internal data class CurrentAssetDetailsFlag(
    val enabled: Boolean? = null
)
