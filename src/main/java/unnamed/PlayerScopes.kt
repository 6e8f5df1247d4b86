package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Looks up players' scopes in the player container. */
object PlayerScopes {
    fun container(): Container = Container

    fun scopeId(playerId: PlayerId): String = PlayerDi.scopeIdOf(playerId)

    fun scopeOf(playerId: PlayerId): Scope? = PlayerDi.koinInstance?.getScopeOrNull(scopeId(playerId))

    fun isClosed(scope: Scope?): Boolean = scope == null || scope.closed

    /** Closes the player's scope, which releases its components, and the container once unused. */
    fun release(playerId: PlayerId) {
        scopeOf(playerId)?.close()
        PlayerDi.activeScopeIds.remove(scopeId(playerId))
        PlayerDi.releaseIfUnused()
    }

    object Container {
        val scopeRegistry = ScopeRegistry
    }

    object ScopeRegistry {
        val scopes: Map<String, OptionalScope>
            get() = object : AbstractMap<String, OptionalScope>() {
                override val entries: Set<Map.Entry<String, OptionalScope>> get() = emptySet()

                override fun get(key: String): OptionalScope? =
                    PlayerDi.koinInstance?.getScopeOrNull(key)?.takeUnless { it.closed }?.let { OptionalScope(it) }
            }
    }

    /** A scope whose lookups answer null for a component it does not hold. */
    class OptionalScope(private val scope: Scope) {
        fun get(type: KClass<*>, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?): Any? =
            scope.getOrNull(type, qualifier, parameters)
    }
}
