/*
 * Carries the playback config, three autoplay toggle callbacks and two flags as one PlaybackAction
 * value.
 */
package unnamed

public data class SetPlayback(
    val playbackConfig: PlaybackConfig,
    val onToggleAutoplayEpisodes: (Boolean) -> Unit,
    val onToggleAutoplayMoviesAndSeries: (Boolean) -> Unit,
    val onToggleAutoplayPreviews: (Boolean) -> Unit,
    val isUserAuthenticated: Boolean,
    val isAutoplayPreviewsToggleEnabled: Boolean,
) : PlaybackAction()
