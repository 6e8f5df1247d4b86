// Bridge: coi.J is kotlinx.coroutines' CoroutineScope.launch as the compiler calls it with defaults: bit 1 of mask
// leaves the context at its default (EmptyCoroutineContext), bit 2 the start at CoroutineStart.DEFAULT.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object coi {
    @JvmStatic
    fun J(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): lwp {
        val launchContext = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        return lwp(scope.launch(launchContext, block = block))
    }
}
