/*
 * Serializable retry settings: an optional retry count and an optional delay in milliseconds, both
 * null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class ErrorResiliencyConfig(
    val retryCount: Int? = null,
    val delayMillis: Long? = null,
) {
    public companion object {}
}
