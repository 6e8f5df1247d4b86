package unnamed

import org.koin.core.scope.Scope

/** What a session tells its builder about: its release, logged with the player id. */
class SessionCallbacks(
    val builder: PlayerBuilder,
    val scope: Scope,
    val playerId: PlayerId,
    val settings: FeatureConfig.SessionSettings,
    val tracker: SessionTracker,
    val external: ExternalPlaybackTarget?,
) {
    fun onReleased(session: PlayerSession) {
        PlayerLogger.log("Playback session of player ${session.playerId.name} released")
    }
}
