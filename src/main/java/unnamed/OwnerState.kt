/*
 * Keeps the cast controller's playback state in a StateFlow. The state is seeded from the current
 * cast session at construction and refreshed from each session callback while SessionObserver is
 * started. A session start or update rebuilds the state from that session. A session end resets it
 * to a default PlaybackState3 and queues one close event. The screen must call
 * sessionObserver.start to receive updates, and onCleared stops it by removing the listener.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The cast expanded controller's view model: follows the cast session once its observer is started, gives the
 * screen its state, and tells it to close when the session ends.
 */
class OwnerState(application: Application) : AndroidViewModel(application) {

    private val sessionManager = CastContext.getSharedInstance(application).sessionManager

    private val _state = MutableStateFlow(PlaybackState3.of(sessionManager.currentCastSession))
    val state: StateFlow<PlaybackState3> = _state.asStateFlow()

    /**
     * CONFLATED keeps only the latest unread close signal, so trySend never waits for space and
     * repeated session ends collapse into one close.
     */
    private val closeChannel = Channel<Unit>(Channel.CONFLATED)
    val closeEvents: Flow<Unit> = closeChannel.receiveAsFlow()

    val sessionObserver = SessionObserver()

    fun togglePlayback() {
        // Without a current session this does nothing.
        sessionManager.currentCastSession?.togglePlayback()
    }

    fun stopCasting() {
        sessionManager.endCurrentSession(true)
    }

    override fun onCleared() {
        sessionObserver.stop()
    }

    inner class SessionObserver : SessionManagerListener {
        private var started = false

        /** Starts following the session; calling it again while started changes nothing. */
        fun start() {
            if (started) return
            started = true
            sessionManager.addSessionManagerListener(this)
            // Re-reads the session because it may have changed between construction and start.
            _state.value = PlaybackState3.of(sessionManager.currentCastSession)
        }

        fun stop() {
            started = false
            sessionManager.removeSessionManagerListener(this)
        }

        override fun onSessionStarted(session: CastSession) {
            _state.value = PlaybackState3.of(session)
        }

        override fun onSessionUpdated(session: CastSession) {
            _state.value = PlaybackState3.of(session)
        }

        override fun onSessionEnded(session: CastSession) {
            _state.value = PlaybackState3()
            closeChannel.trySend(Unit)
        }
    }
}
