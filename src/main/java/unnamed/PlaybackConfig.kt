package unnamed

import androidx.media3.common.Timeline

/** Scratch objects for the engine's timeline reads. */
class PlaybackConfig {
    val window = Timeline.Window()
}
