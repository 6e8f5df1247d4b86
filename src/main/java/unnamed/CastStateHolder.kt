package unnamed

import android.content.Context
import android.net.Uri
import androidx.media3.common.Player
import com.veltavo.player.common.models.PlaybackContext
import com.veltavo.player.common.models.StreamInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * State the media session (notification, lock screen, cast button) is built from: the session
 * itself, the engine's playback state, and what the session shows.
 */
class CastStateHolder(
    val environment: Environment,
    val config: Config,
    private val playbackContext: PlaybackContext? = null,
) {
    /** The player's media session, or null when none is open. */
    val mediaSessionState = SessionRef()
    val playbackState = PlaybackStateUpdates()
    val artworkHolder = ArtworkHolder()
    var dvrEnabled = false
    var sessionState: SessionPlaybackState? = null

    fun buildState(streamInfo: StreamInfo, currentState: Int): SessionPlaybackState =
        SessionPlaybackState(streamInfo.streamMode.isLiveContent, dvrEnabled, currentState)

    /** The playback context feature lookups for the session are made with. */
    fun getUpdateConsumer(): PlaybackContext? = playbackContext

    class Environment(val context: Context, val playerId: PlayerId, val appConfig: AppConfig)

    class AppConfig(val launchActivityClass: Class<*>?)

    class Config(val mediaSessionEnabled: Boolean)

    class ArtworkHolder {
        var artworkUri: Uri? = null
    }

    data class SessionPlaybackState(val isLive: Boolean, val dvrEnabled: Boolean, val playbackState: Int)

    class SessionRef {
        @Volatile
        private var value: Any? = null

        fun getValue(): Any? = value

        @Synchronized
        fun update(newValue: Any?) {
            value = newValue
        }

        @Synchronized
        fun compareAndSet(expected: Any?, newValue: Any?): Boolean {
            if (value !== expected) return false
            value = newValue
            return true
        }
    }

    /** The engine's playback state as the session follows it. */
    class PlaybackStateUpdates : Player.Listener {
        private val states = BehaviorSubject.createDefault(Player.STATE_IDLE)
        val updates: Observable<Int> = states
        val disposables = CompositeDisposable()
        val currentState: Int get() = states.value ?: Player.STATE_IDLE

        override fun onPlaybackStateChanged(playbackState: Int) {
            states.onNext(playbackState)
        }
    }
}
