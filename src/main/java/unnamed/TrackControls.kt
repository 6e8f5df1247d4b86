package unnamed

/** The player's track choices (audio and text) as the app reaches them. */
class TrackControls(val wrapper: ExoPlayerWrapper)
