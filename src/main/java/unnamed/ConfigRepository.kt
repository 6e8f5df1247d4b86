package unnamed

import android.os.Handler
import android.os.Looper
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.StreamInfo

/**
 * The engine's session state: it listens to ExoPlayer and turns its callbacks into the player's
 * playback events (idle, buffering, ready, started, playing, paused, seek completed, ended, error), and
 * while playing it posts a progress event with the playhead every [progressIntervalMs]. The ad-tech SDK's trackers
 * take an ad as played to its end within 250 ms of it (counted from the first playhead seen in the ad, which may come
 * up to one interval after its start), and the next range starts at the first tick past the end: an interval under
 * half of that leeway leaves a tick in between, so no ad's completion is lost.
 */
class ConfigRepository(
    val eventBus: PlayerEventBus,
    @JvmField val dispatcher: ActionDispatcher,
    private val tracer: Tracer?,
    private val playhead: () -> PlayheadData,
    private val progressIntervalMs: Long = 100L,
) : Player.Listener {
    /** The event bus under the name the player reads it by. */
    val emitter: PlayerEventBus get() = eventBus

    /** Events held back while the session is not active; dropped on reset. */
    val pendingEvents = ArrayList<PlayerEvent>()
    var loadReported = false
    val timings = LoadTimings()
    val streamInfoObserver = StreamInfoObserver()
    var streamInfo: StreamInfo? = null
    var loadConfig: LoadConfig? = null
    val bufferingTracker = BufferingTracker()
    var positionTracker: PlaybackPositionTracker? = null
    private var playbackState = Player.STATE_IDLE
    private var playWhenReady = false
    private val handler = Handler(Looper.getMainLooper())
    private var player: Player? = null
    private val progressTick = object : Runnable {
        override fun run() {
            // A released engine tells its listeners nothing, so the tick ends itself once the
            // engine it follows no longer plays.
            if (player?.isPlaying != true) return
            eventBus.emit(PlaybackProgressEvent(playhead()))
            handler.postDelayed(this, progressIntervalMs)
        }
    }

    fun tracker(): Tracer? = tracer

    override fun onEvents(player: Player, events: Player.Events) {
        this.player = player
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        this.playbackState = playbackState
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                bufferingTracker.onBufferingStarted()
                eventBus.emit(BufferingEvent())
            }
            Player.STATE_READY -> {
                bufferingTracker.onBufferingEnded()
                // The first ready state of a load marks it prepared; playback start follows when
                // the engine is also asked to play.
                if (timings.preparedAt == null) {
                    timings.preparedAt = System.currentTimeMillis()
                    eventBus.emit(PlaybackReadyEvent())
                }
                reportStartIfPlaying()
            }
            Player.STATE_ENDED -> {
                handler.removeCallbacks(progressTick)
                timings.endedAt = System.currentTimeMillis()
                eventBus.emit(PlaybackProgressEvent(playhead()))
                eventBus.emit(PlaybackEndedEvent())
            }
            else -> {
                handler.removeCallbacks(progressTick)
                eventBus.emit(IdleStateEvent())
            }
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        this.playWhenReady = playWhenReady
        if (playbackState == Player.STATE_READY) {
            if (playWhenReady) reportStartIfPlaying() else eventBus.emit(PausedEvent())
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        handler.removeCallbacks(progressTick)
        if (isPlaying) {
            eventBus.emit(PlayingEvent())
            handler.post(progressTick)
        }
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            eventBus.emit(SeekCompletedEvent(newPosition.positionMs))
        }
    }

    override fun onRenderedFirstFrame() {
        if (timings.firstFrameAt == null) {
            timings.firstFrameAt = System.currentTimeMillis()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        handler.removeCallbacks(progressTick)
        eventBus.emit(PlaybackErrorEvent(error.errorCode, error))
    }

    private fun reportStartIfPlaying() {
        if (playWhenReady && !loadReported) {
            loadReported = true
            timings.startedAt = System.currentTimeMillis()
            eventBus.emit(PlaybackStartedEvent())
        }
    }

    /** When each step of the current load happened (epoch ms), null until it happens. */
    class LoadTimings {
        var startedAt: Long? = null
        var preparedAt: Long? = null
        var firstFrameAt: Long? = null
        var endedAt: Long? = null
    }

    /** Counts the rebuffering of the current load. */
    class BufferingTracker {
        var bufferingCount = 0
            private set
        var bufferingStartedAt: Long? = null
            private set

        fun onBufferingStarted() {
            bufferingCount++
            bufferingStartedAt = System.currentTimeMillis()
        }

        fun onBufferingEnded() {
            bufferingStartedAt = null
        }

        fun reset() {
            bufferingCount = 0
            bufferingStartedAt = null
        }
    }

    /** Keeps the stream info of the load in progress for the parts that report on it. */
    class StreamInfoObserver {
        var current: StreamInfo? = null
            private set

        fun onStreamInfo(streamInfo: StreamInfo) {
            current = streamInfo
        }
    }
}
