package unnamed

import kotlinx.serialization.Serializable as epo

/**
 * Only stationTitle may be omitted; it defaults to null.
 */
@epo
data class StationCodeMapping(
    val id: String,
    val stationCode: String,
    val stationTitle: String? = null,
) {
    companion object
}
