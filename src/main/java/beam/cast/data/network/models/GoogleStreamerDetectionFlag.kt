/*
 * Serializable flag; enabled is null unless the JSON supplies a value.
 */
package beam.cast.data.network.models

import kotlinx.serialization.Serializable

@Serializable
internal data class GoogleStreamerDetectionFlag(
    val enabled: Boolean? = null
)
