/*
 * Keeps one TimelineState flow. Every update sets the active leaf range from the timeline and
 * playhead, publishes the state, stamps the clock and then calls the change callback, in that
 * order.
 */
package unnamed

import com.veltavo.player.common.models.timeline.Timeline
import com.veltavo.player.common.models.timeline.extensions.findLeafRange
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Tracks where the playhead is on the session's timeline. Timelines pass through [mapTimeline]
 * before use; [onChange] runs after every change.
 */
class TimelineTracker(
    initialState: TimelineState,
    val events: PlayerEvents,
    private val mapTimeline: (Timeline) -> Timeline,
    private val onChange: (TimelineState) -> Unit,
    private val clock: () -> Long,
) {
    private val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<TimelineState> = mutableState
    /**
     * Set from the clock at construction and after every update, so it tells when the state last
     * changed.
     */
    var updatedAtMs: Long = clock()
        private set

    fun updateTimeline(timeline: Timeline) = update(mutableState.value.copy(timeline = mapTimeline(timeline)))

    fun updatePosition(positionMs: Long) = update(mutableState.value.copy(positionMs = positionMs))

    /**
     * Returns the empty timeline at position 0; the range is then looked up again on that empty
     * timeline.
     */
    fun reset() = update(TimelineState())

    private fun update(next: TimelineState) {
        // Any activeRange already in next is replaced, so callers never need to set it themselves.
        val range = next.timeline.findLeafRange(next.positionMs)
        val state = next.copy(activeRange = range)
        mutableState.value = state
        updatedAtMs = clock()
        // Runs after the state is published, so reading state inside the callback returns this
        // same value.
        onChange(state)
    }
}
