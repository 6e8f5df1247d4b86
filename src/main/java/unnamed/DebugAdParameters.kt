/*
 * Serializable pair of optional debug ad settings, whose toString uses the label Debug.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DebugAdParameters(
    val cana: String?,
    val teliaAdLimit: Int?,
) {
    override fun toString(): String = "Debug(cana=$cana, teliaAdLimit=$teliaAdLimit)"
}
