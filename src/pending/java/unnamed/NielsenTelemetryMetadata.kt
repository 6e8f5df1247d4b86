/*
 * Bundles the content and playback ids, stream and content positions, manifest type and optional
 * VAST ad data for Nielsen telemetry.
 */
package unnamed

data class NielsenTelemetryMetadata(
    val contentId: String,
    val playbackId: String,
    val streamingManifestType: StreamingManifestType,
    val streamPosition: PlaybackPosition,
    val contentPosition: PlaybackPosition,
    val vastAdData: VastAdData?,
)
