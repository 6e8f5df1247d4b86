package unnamed

import androidx.media3.common.C
import androidx.media3.common.TrackSelectionParameters

/** Chooses audio and text tracks by language on the engine. */
class TrackControls(private val wrapper: ExoPlayerWrapper) {
    fun selectAudioLanguage(language: String?) = update { it.setPreferredAudioLanguage(language) }

    fun selectTextLanguage(language: String?) = update {
        it.setPreferredTextLanguage(language).setTrackTypeDisabled(C.TRACK_TYPE_TEXT, language == null)
    }

    private fun update(change: (TrackSelectionParameters.Builder) -> TrackSelectionParameters.Builder) {
        val player = wrapper.exoPlayer ?: return
        player.trackSelectionParameters = change(player.trackSelectionParameters.buildUpon()).build()
    }
}
