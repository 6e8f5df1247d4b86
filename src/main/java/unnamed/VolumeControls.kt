package unnamed

/** Mutes the engine, remembering the choice for engines built later. */
class VolumeControls(private val wrapper: ExoPlayerWrapper) {
    fun setMuted(muted: Boolean) {
        wrapper.muted = muted
        wrapper.exoPlayer?.volume = if (muted) 0.0f else wrapper.volume
        wrapper.updateAudioFocus()
    }
}
