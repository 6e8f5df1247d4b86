/*
 * Serializable auth token holder; expiresAt and anonymous default to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AuthAttributes(
    val token: String,
    val expiresAt: Long? = null,
    val anonymous: Boolean? = null
) {
    override fun toString(): String = "Attributes(token=$token, expiresAt=$expiresAt, anonymous=$anonymous)"
}
