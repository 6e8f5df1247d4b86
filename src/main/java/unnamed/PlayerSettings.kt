package unnamed

import com.veltavo.player.common.models.PlaybackContext

/** Settings a player is built with. */
class PlayerSettings(val playbackContext: PlaybackContext?)
