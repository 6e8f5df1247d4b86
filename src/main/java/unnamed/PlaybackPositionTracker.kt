/*
 * Reports a playback position and a window start time, both in milliseconds, from the ExoPlayer
 * held in player. A non-VOD stream with a loaded timeline uses the current window's default
 * position; otherwise the position is the duration minus a latency offset read from the HLS or
 * DASH manifest. Construction registers the tracker with the repository and the event dispatcher.
 * Until player is set, the getters return 0 or null.
 */
package unnamed

import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.hls.HlsManifest
import com.veltavo.player.common.models.StreamMode

public class PlaybackPositionTracker(
    private val config: PlaybackConfig,
    playerEvents: PlayerEventDispatcher,
    trackerRef: ConfigRepository,
) : PositionProvider, ForegroundListener {

    private val playerEvents = EventSubscriptions()
    var player: ExoPlayer? = null
    /**
     * Last window start seen. It lets a window with an unset start still report the previous
     * value, and it stays 0 before any start is seen.
     */
    private var lastWindowStartMs: Long = 0L
    /**
     * The Vod default sends getCurrentPositionMs straight to the duration-based fallback.
     */
    var streamMode: StreamMode = StreamMode.Vod

    init {
        // Inside init, playerEvents names the constructor's dispatcher parameter, which shadows
        // the EventSubscriptions property of the same name.
        trackerRef.positionTracker = this
        playerEvents.add(this)
    }

    public fun getCurrentPositionMs(): Long {
        val exoPlayer = player ?: return 0L

        return (
            if (!exoPlayer.currentTimeline.isEmpty && streamMode != StreamMode.Vod) {
                val currentWindow =
                    exoPlayer.currentTimeline.getWindow(exoPlayer.currentMediaItemIndex, config.window)
                MediaUtils.usToMs(currentWindow.defaultPositionUs)
            } else {
                // Null hands over to the run block after the elvis operator.
                null
            } ?: run {
                // Fallback for VOD or an empty timeline. With a 60,000 ms duration and an HLS
                // target duration of 6,000,000 µs, the result is 60,000 − 6,000 = 54,000 ms.
                val duration = exoPlayer.duration
                val currentManifest = exoPlayer.currentManifest
                val latencyOffset =
                    if (currentManifest != null) {
                        val manifestType =
                            when (currentManifest) {
                                is HlsManifest -> ManifestType.HLS_MANIFEST
                                is DashManifest -> ManifestType.DASH_MANIFEST
                                else -> ManifestType.UNSUPPORTED_MANIFEST
                            }
                        val offset =
                            when (manifestType) {
                                ManifestType.HLS_MANIFEST -> {
                                    val liveConfigurationOffsetMs =
                                        (currentManifest as? HlsManifest)?.mediaPlaylist?.targetDurationUs
                                            ?.let { MediaUtils.usToMs(it) }
                                            ?: 0L
                                    // The clamp keeps a negative manifest value from raising the
                                    // position.
                                    liveConfigurationOffsetMs.coerceAtLeast(0)
                                }
                                ManifestType.DASH_MANIFEST -> {
                                    val liveConfigurationOffsetMs =
                                        (currentManifest as? DashManifest)?.suggestedPresentationDelayMs ?: 0L
                                    liveConfigurationOffsetMs.coerceAtLeast(0)
                                }
                                ManifestType.UNSUPPORTED_MANIFEST -> 0L
                            }
                        offset
                    } else {
                        0L
                    }
                // A negative duration skips the subtraction, and the outer coerceAtLeast then
                // turns it into 0.
                if (duration < 0) duration else duration - latencyOffset
            }
        ).coerceAtLeast(0)
    }

    public fun getWindowStartMs(): Long? {
        // Returns null only without a player. With one, the cached start is returned even when the
        // timeline is empty.
        val exoPlayer = player ?: return null

        if (!exoPlayer.currentTimeline.isEmpty) {
            val currentWindow =
                exoPlayer.currentTimeline.getWindow(exoPlayer.currentMediaItemIndex, config.window)
            val startTimeMs = currentWindow.windowStartTimeMs
            // An unset start leaves the cached value unchanged.
            if (startTimeMs != C.TIME_UNSET) {
                lastWindowStartMs = startTimeMs
            }
        }
        return lastWindowStartMs
    }

    override fun getPlayerEvents(): EventSubscriptions = playerEvents
}
