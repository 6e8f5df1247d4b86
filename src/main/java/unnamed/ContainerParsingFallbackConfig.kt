/*
 * Serializable settings for a container parsing fallback, disabled by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class ContainerParsingFallbackConfig(
    val enabled: Boolean = false,
    val trackExclusionMs: Long? = null
) {
    companion object
}
