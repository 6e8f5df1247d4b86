/*
 * Serializable metadata with one optional partner id that defaults to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Meta(
    val partnerId: String? = null,
)
