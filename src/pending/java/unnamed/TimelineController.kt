/*
 * Cuts a player timeline down to the ranges before the current parent range plus that parent, and
 * publishes the result on timelineFlow. Construction launches one rebuild in playerScope from the
 * player's current position and timeline.
 */
package unnamed

import com.veltavo.player.common.models.timeline.Range
import com.veltavo.player.common.models.timeline.RangeBuilder
import com.veltavo.player.common.models.timeline.Timeline
import com.veltavo.player.common.models.timeline.extensions.findLeafRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TimelineController(
    val playerScope: CoroutineScope,
    val playerState: PlayerState,
    val playerConfig: PlayerConfig,
    val contentId: String
) {
    val templateResolver = TemplateResolver(18.toByte())
    val typedDelegate = TypedDelegate(24.toByte())
    val eventBus = EventBus()
    val rangeBuilder = RangeBuilder()
    val updateTimer = TaskWrapper(20.toByte())

    var updateCount: Int = 0
    var isRunning: Boolean = false
    var hasUpdated: Boolean = false

    val handledRanges: MutableSet<Range> = mutableSetOf<Range>()

    val timelineFlow = MutableStateFlow<Timeline?>(value = null)

    init {
        playerScope.launch {
            updateTimeline(playerState.playPositionMs, playerState.timeline)
        }
    }

    /**
     * Rebuilds the timeline around the parent of the leaf range at [positionMs], extending it one week
     * past the position, and publishes it to [timelineFlow].
     */
    fun updateTimeline(positionMs: Long, timeline: Timeline) {
        var rangeStartMs = 0L
        // Returns without publishing when no leaf range covers the position or that range has no
        // parent.
        val parent = timeline.findLeafRange(positionMs)?.parent ?: return

        // A child that started less than 500 ms before the position counts as the current one.
        val nearbyChild = parent.children.firstOrNull {
            it.startTimeMs < positionMs && positionMs - it.startTimeMs < 500L
        }
        // childOffsetMs ranges from 0 to 499. parentOffsetMs is then the distance from the
        // parent's start to that child's start: a parent at 10,000, a child at 12,000 and a
        // position of 12,300 give 300 and 2,000.
        val childOffsetMs = if (nearbyChild == null) 0L else positionMs - nearbyChild.startTimeMs
        val parentOffsetMs = positionMs - (parent.startTimeMs + childOffsetMs)

        // Every top-level range before the parent, in order. Their durations are summed so they
        // can be laid out back to back from 0.
        val previousRanges = timeline.children.subList(0, timeline.children.indexOf(parent))

        var previousDurationMs = 0L

        for (range in previousRanges) {
            previousDurationMs += range.durationMs
        }

        // The second argument is the earlier ranges' total plus the parent offset plus one week in
        // milliseconds.
        val newTimeline = rangeBuilder.timeline(
            timeline.startTimeMs,
            previousDurationMs + parentOffsetMs + 7L * 24L * 60L * 60L * 1000L,
            timeline.isManifestTypeDynamic,
            timeline.anchorUtcTimeMs,
            timeline.getData
        ) {
            for (range in previousRanges) {
                range(range, rangeStartMs)
                rangeStartMs += range.durationMs
            }
            // The parent goes after the earlier ranges, carrying its offset and the position.
            range(parent, rangeStartMs, parentOffsetMs, positionMs)
        }

        timelineFlow.value = newTimeline
    }

    companion object {
        val defaultTimeline = Timeline(0L, 7L * 24L * 60L * 60L * 1000L, 0L, null, false, 0L, GetDataFactory(1, null), null, DefaultRangesFactory(14.toByte()))
    }
}
