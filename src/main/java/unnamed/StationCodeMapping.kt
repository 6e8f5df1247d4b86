/*
 * Serializable record tying an id to a station code, with an optional title.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StationCodeMapping(
    val id: String,
    val stationCode: String,
    val stationTitle: String? = null,
) {
    companion object
}
