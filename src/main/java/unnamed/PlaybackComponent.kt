/*
 * Maps each playback-state event from the bus onto the media session's Player states, for as long
 * as the subscription kept in disposables lives.
 */
package unnamed

import androidx.media3.common.Player

/** Keeps the media session's playback state in step with the player's playback events. */
class PlaybackComponent(castStateHolder: CastStateHolder, eventBus: PlayerEventBus, disposables: CachedResources) {
    init {
        val sessionState = castStateHolder.playbackState
        // Errors count as idle, and playing, paused and ready all map to STATE_READY, so the
        // session state alone does not tell play from pause.
        disposables.disposables.add(
            eventBus.playbackStateEventsObservable.subscribe { event ->
                when (event) {
                    is IdleStateEvent, is PlaybackErrorEvent -> sessionState.onPlaybackStateChanged(Player.STATE_IDLE)
                    is BufferingEvent -> sessionState.onPlaybackStateChanged(Player.STATE_BUFFERING)
                    is PlaybackReadyEvent, is PlayingEvent, is PausedEvent -> sessionState.onPlaybackStateChanged(Player.STATE_READY)
                    is PlaybackEndedEvent -> sessionState.onPlaybackStateChanged(Player.STATE_ENDED)
                }
            },
        )
    }
}
