/*
 * Kotlinx-serializable ping reply: the next ping time, plus optional ads, break end and error.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DeserializedPingResponse(
    val nextTime: Double,
    val ads: PingAds? = null,
    val currentBreakEnd: Double? = null,
    val error: String? = null,
)
