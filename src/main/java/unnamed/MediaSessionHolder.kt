/*
 * Holds a media session's settings and player. The player is wrapped once in a MediaSessionImpl,
 * and getPlayer reads it back through that wrapper, so swapping the wrapper changes what getPlayer
 * returns.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.media3.common.Player

/** The player's media session: what it shows and controls, until released. */
class MediaSessionHolder(
    val context: Context,
    val id: String,
    player: SessionPlayer,
    val sessionActivity: PendingIntent?,
    val layoutButtons: List<Any>,
    val preferenceButtons: List<Any>,
    val commandButtons: List<Any>,
    val callback: Any?,
    val sessionExtras: Bundle,
    val tokenExtras: Bundle,
    val artworkLoader: ArtworkLoader?,
) {
    val impl = MediaSessionImpl(WrapperState(player))
    var released = false
        private set

    fun getPlayer(): Player = impl.playerWrapper.player

    fun release() {
        // Only sets the flag; the impl and its player are left as they are.
        released = true
    }

    companion object {
        val LOCK = Any()
    }
}
