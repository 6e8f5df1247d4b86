package com.veltavo.debugoverlay

import androidx.media3.common.Player
import com.veltavo.videoplayer.common.core.PlayerAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Feeds the player debug overlay of the player session: whether it shows, and while it shows, the player's figures
 * once a second (engine state, playhead, duration, buffered position, the audio and video formats).
 */
internal class PlayerDebugViewManager(private val player: PlayerAdapter) {
    private val visible = BehaviorSubject.createDefault(false)

    fun setVisible(isVisible: Boolean) {
        visible.onNext(isVisible)
    }

    fun observeDebugOverlayState(): Observable<DebugOverlayState> =
        visible.distinctUntilChanged().switchMap { isVisible ->
            val change = Observable.just<DebugOverlayState>(DebugOverlayState.VisibilityChange(isVisible))
            if (isVisible) {
                change.concatWith(
                    Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .map { DebugOverlayState.DebugInfo(debugInfo()) },
                )
            } else {
                change
            }
        }

    /** The overlay's view is gone: it stays hidden until asked for again. */
    fun onViewDetached() {
        visible.onNext(false)
    }

    private fun debugInfo(): String {
        val engine = player.engine ?: return ""
        val state = when (engine.playbackState) {
            Player.STATE_BUFFERING -> "buffering"
            Player.STATE_READY -> "ready"
            Player.STATE_ENDED -> "ended"
            else -> "idle"
        }
        return buildString {
            append("state: ").append(state).append(if (engine.playWhenReady) ", play" else ", pause")
            append("\nposition: ").append(seconds(engine.currentPosition)).append(" / ").append(seconds(engine.duration))
            append("\nbuffered: ").append(seconds(engine.bufferedPosition))
            engine.videoFormat?.let { append("\nvideo: ${it.sampleMimeType} ${it.width}x${it.height} ${it.bitrate} bps") }
            engine.audioFormat?.let { append("\naudio: ${it.sampleMimeType} ${it.sampleRate} Hz ${it.channelCount} ch") }
        }
    }

    private fun seconds(ms: Long): String = if (ms < 0) "-" else String.format(Locale.US, "%.2f s", ms / 1000.0)
}
