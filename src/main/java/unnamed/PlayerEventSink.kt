package unnamed

import androidx.media3.exoplayer.ExoPlayer

/** What media source adapters attach to: the engine in use and the player's event bus. */
class PlayerEventSink(private val wrapper: ExoPlayerWrapper) {
    val player: ExoPlayer? get() = wrapper.exoPlayer
    val eventBus: PlayerEventBus get() = wrapper.configRepository.eventBus
}
