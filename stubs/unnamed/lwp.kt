// Bridge: lwp is kotlinx.coroutines' Job, with cancel(cause) under its short name d.
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException

@OptIn(InternalCoroutinesApi::class)
class lwp(val job: Job) : Job by job {
    fun d(cause: CancellationException?) = job.cancel(cause)
}
