// Stands in for the lambda behind Koin's Scope.inject(): on first use it gets one component from the
// player's scope. The kind number picks the component, as the compiler's lambda tag did.
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class ScopedGetter(
    private val scope: Scope,
    private val parameters: () -> ParametersHolder,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        val type: KClass<*> = when (kind) {
            2 -> TimelineHolders::class
            3 -> VolumeListener::class
            4 -> PlaybackStateHolder::class
            5 -> AudioFocusManager::class
            else -> PlayheadStateHolder::class
        }
        return scope.get(type, null, parameters)
    }
}
