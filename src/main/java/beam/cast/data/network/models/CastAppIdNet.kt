/*
 * Serializable cast app id; forceRegularCastV2Mode is true when its key is absent.
 */
package beam.cast.data.network.models

import kotlinx.serialization.Serializable

@Serializable
internal data class CastAppIdNet(
    val id: String,
    val forceRegularCastV2Mode: Boolean = true,
)
