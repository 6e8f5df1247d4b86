package unnamed

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import java.util.concurrent.atomic.AtomicReference

/** Collects what a media session is built with. */
class SessionBuilder(val context: Context, val player: SessionPlayer) {
    var id: String = ""
    var callback: Any? = null
    var sessionActivity: PendingIntent? = null
    var built = false
    var artworkLoader: ArtworkLoader? = null
    val layoutButtons: List<Any> = emptyList()
    val preferenceButtons: List<Any> = emptyList()
    val commandButtons: List<Any> = emptyList()
    val sessionExtras = Bundle()
    val tokenExtras = Bundle()

    companion object {
        /** Artwork size limits for the display, computed once. */
        val displaySizeCache = AtomicReference<Any?>(null)
    }
}
