package com.ralranex.discovery.testsupport

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Before each Robolectric test, lets Compose's main-thread dispatcher post its callback again.
 *
 * `AndroidUiDispatcher.Main` is made once per sandbox and outlives the test that made it. It posts one callback to
 * the main looper and the Choreographer, and posts again only once that callback has run. Robolectric drops both
 * queues between tests, so work dispatched after a test's last idle (a reply, a frame, a snapshot write) leaves the
 * dispatcher waiting for a callback that never runs: nothing dispatched to it runs again in that sandbox, and every
 * later Compose test stops recomposing. Robolectric empties the queues again right after this hook, so whatever
 * is posted then is dropped either way; the work still waiting in the dispatcher runs with its next dispatch.
 */
class ComposeDispatcherReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }
            .get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor] as AndroidUiDispatcher
        val lock = field("lock").get(dispatcher)
        synchronized(lock) {
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
    }

    private fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
}
