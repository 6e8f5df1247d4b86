package unnamed

import androidx.media3.common.Player

/** The engine's last playback state, as the media session reports it. */
class PlaybackStateHolder {
    @Volatile
    var playbackState: Int = Player.STATE_IDLE
}
