/*
 * Holds one serializable content-metadata record whose fields mirror the flat keys it encodes to.
 */
package unnamed

import kotlin.time.Duration
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class NielsenContentMetadataImpl(
    @Required
    val type: String = "content",
    val assetid: String,
    val program: String,
    val title: String,
    val length: Duration,
    val airdate: String,
    val isfullepisode: Flag,
    val adloadtype: AdInsertionType,
    val subbrand: String,
    val stationId: String,
    val islivestn: Flag,
    val pbstarttm: Long
)
