/*
 * Serializable request body that carries a single client event name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ClientEventRequestBody(
    val eventName: String
)
