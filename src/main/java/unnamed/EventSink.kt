package unnamed

import com.veltavo.player.downloadmanager.eventbus.domain.models.DownloadEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The download events as a flow that the app's screens and trackers collect. */
class EventSink : EventPublisher {
    private val _events = MutableSharedFlow<DownloadEvent>(replay = 64)
    val events: SharedFlow<DownloadEvent> = _events

    override suspend fun publish(event: DownloadEvent) = _events.emit(event)
}
