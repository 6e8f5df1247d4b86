// Bridge: evh stands for kotlinx.coroutines' job builders; e() is SupervisorJob().
package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

object evh {
    fun e(): CompletableJob = SupervisorJob()
}
