package com.veltavo.adtech.core.models

/** Something the SDK's core models (events, ranges) are. */
interface Model

/** An event a module publishes to the coordinator's output. */
interface ModuleEvent

/** The playback an event belongs to: its video, playback id and kind of stream. */
interface PlaybackInfo {
    val videoId: String?
    val playbackId: String?
    val streamType: AssetType?
}

/** A player error as the SDK reports it. */
data class PlayerError(
    val errorCategory: Category,
    val details: String?,
    val errorCode: String?,
    val message: String?,
) {
    enum class Category { GENERIC, NETWORK, DRM, DECODER }
}

/** The text track selected: whether the stream has subtitles, and their language. */
data class TextTrackInfo(val hasSubtitleTracks: Boolean, val language: String)

/** One item of timed metadata the stream carries (an ID3 or date-range tag). */
data class TimedMetadata(val key: String?, val value: String?)

/** Who asked for a seek. */
enum class SeekInitiator { PLAYER, PLUGIN, USER, APP }

/** Which server-side ad provider stitched the stream and wrote its timeline. */
enum class StreamProviderType { GPS, BOLT, WISTERIA }

/** The name the timeline creation gives the stream's provider. */
typealias SsaiProvider = StreamProviderType
