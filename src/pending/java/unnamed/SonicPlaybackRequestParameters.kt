/*
 * Serializable playback request fields that nest advertiser, device and stream-provider objects
 * among plain values, with adDebug and config allowed to be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SonicPlaybackRequestParameters(
    val product: String,
    val siteId: String,
    val gdpr: Int,
    val platform: String,
    val playbackId: String,
    val appBundle: String,
    val sessionId: String,
    val advertiser: SonicAdvertiser,
    val device: SonicDevice,
    val adDebug: String?,
    val streamProvider: SonicStreamProvider,
    val config: SonicPlaybackConfig?
)
