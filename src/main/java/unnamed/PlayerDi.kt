package unnamed

import android.content.Context
import org.koin.core.Koin
import org.koin.core.module.Module
import org.koin.dsl.koinApplication

/**
 * The player SDK's own dependency container (kept apart from any app container). Every player has a
 * scope in it, named from its id, that holds the player's components until the player is destroyed.
 * The container starts with the first player and is released when no player scope is left.
 */
object PlayerDi {
    @Volatile
    var koinInstance: Koin? = null
        private set

    /** Ids of the player scopes open in the container. */
    val activeScopeIds: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())

    /** Starts the container with these modules and the app context, unless it is running already. */
    @Synchronized
    fun start(context: Context, vararg modules: Module) {
        if (koinInstance != null) return
        val koin = koinApplication { modules(modules.toList()) }.koin
        koin.declare<Context>(context.applicationContext ?: context)
        koinInstance = koin
    }

    @Synchronized
    fun koin(): Koin = koinInstance ?: koinApplication { modules(PlayerModules.main, CoreModules.base, CoreModules.playback, CoreModules.events) }.koin.also { koinInstance = it }

    fun scopeIdOf(playerId: PlayerIdentity): String = "player-" + playerId.name

    fun scopeId(playerId: PlayerId): String = scopeIdOf(playerId)

    /** True once the scope is gone or closed: the player was destroyed. */
    fun isReleased(scopeId: String): Boolean {
        val scope = koinInstance?.getScopeOrNull(scopeId)
        return scope == null || scope.closed
    }

    /** Closes the container when no player scope is open any more. */
    @Synchronized
    fun releaseIfUnused() {
        if (activeScopeIds.isEmpty()) {
            koinInstance?.close()
            koinInstance = null
        }
    }
}
