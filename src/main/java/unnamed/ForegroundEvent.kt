/*
 * Wraps the lifecycle event passed to onForegroundEntered listeners.
 */
package unnamed

data class ForegroundEvent(val lifecycleEventParam: LifecycleEventParam)
