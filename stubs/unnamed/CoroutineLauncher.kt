// Stands for kotlinx.coroutines' launch as compiled with defaults (BuildersKt.launch$default), the same call as
// coi.J under MainApplication's name for it.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        coi.J(scope, context, block, defaults).job
}
