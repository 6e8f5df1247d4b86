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
    /** The stream's periods in order, such as what plays before the main content and the main content itself. */
    val periods: List<Period> = emptyList(),
) {
    enum class Type { PRIMARY, SECONDARY, FALLBACK }

    /** A period of the stream: its [type] ("main" for the main content) and where it starts, in milliseconds. */
    data class Period(val type: String, val start: Long)

    /** Where the stream's licence is asked for, the token sent with it, and why an earlier licence expired. */
    data class DrmInfo(
        val licenseServerUrl: String,
        val token: String? = null,
        val expirationReason: ExpirationReason? = null,
    )
}
