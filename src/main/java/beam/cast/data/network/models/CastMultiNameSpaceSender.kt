/*
 * Serializable pair of a channel name and a cast app id, both required.
 */
package beam.cast.data.network.models

import kotlinx.serialization.Serializable

@Serializable
internal data class CastMultiNameSpaceSender(
    val channelName: String,
    val castAppId: String,
)
