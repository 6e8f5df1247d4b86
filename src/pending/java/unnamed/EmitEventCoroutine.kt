/*
 * Emits a ProgressEvent for event type 0 and a TimeEvent for every other byte, each carrying
 * eventId.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emitEvent(
    eventType: Byte,
    eventId: Long
) {
    when (eventType.toInt()) {
        0x0 -> {
            emit(ProgressEvent(eventId))
        }

        else -> emit(TimeEvent(eventId))
    }
}
