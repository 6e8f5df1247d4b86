package unnamed

import android.content.Intent
import com.ralranex.fuse.appcore.FuseActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Kind 2: counts a start of the activity on the observer. */
class LifecycleCollectBlock(
    val observer: ActivityStartedObserver,
    val activity: FuseActivity,
    val completion: Continuation<Any?>?,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        observer.starts.value = observer.starts.value + 1
    }
}

/**
 * Runs while the activity is started. Kind 28 (the observer): recreates the activity, on the main thread, when
 * the app asks. Kind 26 (the listener): starts the activities the app asks for.
 */
class LifecycleLaunchBlock(
    val receiver: Any,
    val activity: FuseActivity,
    val completion: Continuation<Any?>?,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 28) {
            val observer = receiver as ActivityStartedObserver
            observer.recreateRequests.collect {
                withContext((observer.dispatchers as DispatcherProvider).main) { activity.recreate() }
            }
        } else {
            (receiver as ActivityStartedListener).launches.collect { intent: Intent -> activity.startActivity(intent) }
        }
    }
}

/** Kind 11: announces the collector's messages for accessibility while the activity is started. */
class LifecycleObserveBlock(
    val collector: ActivityStartedCollector,
    val activity: FuseActivity,
    val completion: Continuation<Any?>?,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collector.announcements.collect { activity.window.decorView.announceForAccessibility(it) }
    }
}
