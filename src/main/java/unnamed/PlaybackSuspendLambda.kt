package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that runs the given action's suspending work. */
internal fun suspendingBlock(action: SuspendAction): suspend CoroutineScope.() -> Unit = { action.execute() }
