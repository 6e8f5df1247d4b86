package unnamed

import com.veltavo.player.common.models.PlayheadData

/** Reads where the engine's playhead is: stream time, content time and program date time. */
class PlayheadProvider(private val wrapper: () -> ExoPlayerWrapper) {
    fun currentPlayhead(): PlayheadData {
        val playerWrapper = wrapper()
        return PlayheadData(
            playerWrapper.getCurrentPositionMs(),
            playerWrapper.getPlayerPositionInContentTimeMs(false),
            ExoPlayerWrapper.getProgramDateTimeMs(playerWrapper) ?: 0L,
            playerWrapper.mediaItem?.metadata?.id,
        )
    }
}
