package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * While the activity is started, counts its starts and recreates it when the app asks (after a change of
 * language or profile, say). job is the running collection, cancelled on stop.
 */
class ActivityStartedObserver(val dispatchers: Any) {
    var job: Any? = null

    val starts = MutableStateFlow(0)

    val recreateRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}

/** While the activity is started, announces the app's messages for accessibility. */
class ActivityStartedCollector(val dispatchers: Any) {
    var handle: Any? = null

    val announcements = MutableSharedFlow<String>(extraBufferCapacity = 8)
}

/** While the activity is started, opens the screens the app asks for. job is the running collection, cancelled on stop. */
class ActivityStartedListener(val dispatchers: Any) {
    var job: Any? = null

    val launches = MutableSharedFlow<android.content.Intent>(extraBufferCapacity = 8)
}
