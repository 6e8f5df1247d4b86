package unnamed

import org.koin.core.Koin
import org.koin.dsl.koinApplication

/**
 * The player SDK's own dependency container (kept apart from any app container). Every player has a
 * scope in it, named from its id, that holds the player's components until the player is destroyed.
 */
object PlayerDi {
    @Volatile
    private var koin: Koin? = null

    @Synchronized
    fun koin(): Koin = koin ?: koinApplication { modules(PlayerModules.main) }.koin.also { koin = it }

    fun scopeIdOf(playerId: PlayerId): String = "player-" + playerId.name

    /** True once the scope is gone or closed: the player was destroyed. */
    fun isReleased(scopeId: String): Boolean {
        val scope = koin().getScopeOrNull(scopeId)
        return scope == null || scope.closed
    }
}
