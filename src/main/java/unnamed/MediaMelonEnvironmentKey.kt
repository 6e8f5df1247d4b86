/*
 * Holds one key string and can be serialized; equality and hash come from that string alone, and
 * toString joins the class label, the key and a closing parenthesis through
 * MessageFormatter.concat.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class MediaMelonEnvironmentKey(
    val key: String
) {

    companion object;

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaMelonEnvironmentKey) return false

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String {
        return MessageFormatter.concat("MediaMelonEnvironmentKey(key=", key, ")")
    }
}
