/*
 * Serializable wrapper holding a single environment key string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MuxEnvironmentKey(@JvmField val key: String) {
    companion object
}
