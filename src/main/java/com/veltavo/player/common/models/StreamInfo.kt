package com.veltavo.player.common.models

/**
 * One stream of a playable: where it is, how it is packaged and how it is consumed; for a stream with server-side ads,
 * the [provider] that stitched them and the ad timeline it wrote ([timelinePayload]).
 */
data class StreamInfo(
    val url: String,
    val type: Type = Type.PRIMARY,
    val streamMode: StreamMode = StreamMode.Vod,
    val mediaRepresentationType: MediaRepresentationType = MediaRepresentationType.OTHER,
    val drmInfo: DrmInfo? = null,
    val playbackSessionConfig: PlaybackSessionConfig? = null,
    val playlistId: String? = null,
    val provider: StreamProvider? = null,
    val timelinePayload: String? = null,
) {
    enum class Type { PRIMARY, SECONDARY, FALLBACK }

    /** Where the stream's licence is asked for, the token sent with it, and why an earlier licence expired. */
    data class DrmInfo(
        val licenseServerUrl: String,
        val token: String? = null,
        val expirationReason: ExpirationReason? = null,
    )
}
