/*
 * Two suspend helpers: one sets an input on an AsyncStateStore before running an action through
 * runWithFallback, and the other cancels an OnboardingStore's pending task.
 */
package unnamed

import com.veltavo.plus.cms.content.data.mediators.api.CmsRouteMediator
import java.util.concurrent.CancellationException

suspend fun AsyncStateStore.runStoreActionSuspend(input: Any?, action: StoreAction) {
    setInput(input)
    runWithFallback(StoreCallback(this, 3), StoreTask(action, this, null, 3))
}

// Cancels the pending preload, clears the preloaded route and returns the cancelled task.
suspend fun OnboardingStore.clearPreloadRouteSuspend(reason: String): CancellableTask? {
    // getAndSet(null) takes the task and empties the slot in one call, so a repeat call gets null
    // and cancels nothing.
    val value = (this.jobHolder as JobReference).ref.getAndSet(null) as CancellableTask?
    value?.cancel(CancellationException(reason))
    val cmsRouteMediator = this.routeMediator as CmsRouteMediator
    cmsRouteMediator.clearPreloadedRoute()
    return value
}
