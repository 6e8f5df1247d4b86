package unnamed

/** Mutes the engine, or sets its volume, remembering the choice for engines built later. */
class VolumeControls(private val wrapper: ExoPlayerWrapper) {
    fun setMuted(muted: Boolean) {
        wrapper.muted = muted
        wrapper.exoPlayer?.volume = if (muted) 0.0f else wrapper.volume
        wrapper.updateAudioFocus()
    }

    fun setVolume(volume: Float) {
        wrapper.volume = volume
        if (!wrapper.muted) wrapper.exoPlayer?.volume = volume
    }
}
