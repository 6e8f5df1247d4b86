// Bridge: Koin's container as the player overlays name it under the relocated package discovery.koin.core,
// forwarding to koin-core's Koin (`h` is its getOrCreateScope).
package discovery.koin.core

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class Koin(val koin: org.koin.core.Koin) {
    inline fun <reified T : Any> inject(
        qualifier: Qualifier? = null,
        mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
        noinline parameters: ParametersDefinition? = null,
    ): Lazy<T> = koin.inject(qualifier, mode, parameters)

    fun h(scopeId: String, qualifier: Qualifier): Scope = koin.getOrCreateScope(scopeId, qualifier)
}
