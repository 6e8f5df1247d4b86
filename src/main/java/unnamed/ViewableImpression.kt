/*
 * Serializable viewability report: optional identity and on-screen measures, plus entries grouped
 * into viewable, not viewable and undetermined.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ViewableImpression(
    val id: String? = null,
    val inScreenTime: Double? = null,
    val inScreenPercent: Double? = null,
    val viewable: List<Map<String, String>>,
    val notViewable: List<Map<String, String>>,
    val viewUndetermined: List<Map<String, String>>
)
