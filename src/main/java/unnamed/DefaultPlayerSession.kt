package unnamed

import org.koin.core.scope.Scope
import org.koin.core.scope.ScopeCallback

/**
 * A player's playback session. It is open from creation until released, which its scope's closing
 * (the player's destroy) does for a session the player owns.
 */
class DefaultPlayerSession(
    val params: PlayerSessionParams,
    val owner: SessionOwner,
    val target: PlaybackTarget?,
) : PlayerSession {
    override val playerId: PlayerId get() = params.playerId

    init {
        params.tracker.openSessions.add(this)
    }

    val scopeCallback = object : ScopeCallback {
        override fun onScopeClose(scope: Scope) {
            if (owner == SessionOwner.PLAYER && !params.state.released) release()
        }
    }

    fun release() {
        params.state.released = true
        params.tracker.openSessions.remove(this)
        params.callbacks.onReleased(this)
    }
}
