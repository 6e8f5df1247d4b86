/*
 * This interface is the contract the app uses to drive a player. It covers loading, playback
 * control, seeking and skipping, speed, display modes and preloading. It also exposes the player's
 * event streams and its track and volume controls.
 */
package unnamed

import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.PlaybackContext
import com.veltavo.player.common.models.PlaybackPosition

/** What the app drives a player through. */
interface Player2 {
    val playerId: PlayerId
    val events: PlayerEvents
    val overlayEvents: OverlayEvents
    val trackControls: TrackControls
    val volumeControls: VolumeControls
    /**
     * This is nullable, so callers must handle a player that offers no quality score.
     */
    val playbackQuality: PlaybackQuality?
    var playbackContext: PlaybackContext?

    fun load(metadata: ContentMetadata, autoPlay: Boolean)

    /**
     * Takes the same inputs as load but returns the outcome as a Result<Unit>.
     */
    fun loadWithResult(metadata: ContentMetadata, autoPlay: Boolean): Result<Unit>

    fun reload()

    fun play()

    fun pause()

    fun stop()

    /**
     * Here source may be null, while skip and both skipStart overloads require one.
     */
    fun seek(position: PlaybackPosition, source: SeekSource?)

    fun skip(progressDiffMs: Long, source: SeekSource)

    fun skipStart(progressDiffMs: Long, source: SeekSource)

    fun skipStart(progressDiffMs: Long, startPosition: PlayheadTime, source: SeekSource)

    fun skipStop(cancel: Boolean)

    fun setPlaybackSpeed(speed: PlaybackSpeed, source: PlaybackSpeedSource)

    fun setVideoResizeMode(resizeMode: VideoResizeMode)

    fun setHeadlessModeEnabled(enabled: Boolean, additionalInfo: List<*>)

    fun setPictureInPictureModeEnabled(enabled: Boolean)

    /**
     * Preloading takes metadata plus a PreloadType, or a whole PreloadRequest.
     */
    fun preload(metadata: ContentMetadata, requestType: PreloadType)

    fun preload(request: PreloadRequest)

    /**
     * Looks up the preload by document id and type, and returns null when there is no status.
     */
    fun getPreloadStatus(documentId: String, requestType: PreloadType): PreloadStatus?

    fun destroy()
}
