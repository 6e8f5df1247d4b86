package unnamed

import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.Player

/** The player a media session controls: the engine seen through the session's rules. */
open class SessionPlayer(player: Player) : ForwardingPlayer(player)
