/*
 * Serializable wrapper whose only field carries the restricted token data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RestrictedBoltTokenResponseDto(
    val data: RestrictedBoltTokenData,
)
