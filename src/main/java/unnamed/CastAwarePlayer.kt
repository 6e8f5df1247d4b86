package unnamed

import com.veltavo.player.cast.RemotePlayer

/** A player that hands its commands to a remote player while casting. */
interface CastAwarePlayer {
    var remotePlayer: RemotePlayer
}
