package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** App-wide events (such as a route that failed to load) for whoever listens; an event no one awaits is dropped. */
class AppEvents {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    val events: SharedFlow<Any> get() = flow

    fun emit(event: Any) {
        flow.tryEmit(event)
    }
}
