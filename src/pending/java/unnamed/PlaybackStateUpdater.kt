/*
 * Applies one kind of player event to a shared PlaybackStateTracker. The kind byte fixed at
 * construction picks which event type the argument is cast to and which tracker fields it writes,
 * so each event type needs its own instance. An argument of the wrong type fails the cast with
 * ClassCastException. Kind 6 returns the tracker to its starting values, kind 4 zeroes the live
 * offset for new content, and kind 2 recomputes that offset from the timeline.
 */
package unnamed

import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.StreamMode
import com.veltavo.player.common.models.getStreamMode
import com.veltavo.player.common.models.isDVREnabled
import com.veltavo.player.common.models.timeline.AdBreakRange

class PlaybackStateUpdater(
    @JvmField val playbackStateTracker: PlaybackStateTracker,
    @JvmField val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val tracker = playbackStateTracker
        when (kind.toInt()) {
            0 -> tracker.contentPlayheadMs = (o as PlayheadEvent).playhead.contentPlayheadMs

            1 -> {
                val event = o as FlagChangedEvent
                val name = event.name
                // Only names in TRACKED_FLAGS change activeFlags; any other flag event is ignored.
                if (PlaybackStateTracker.TRACKED_FLAGS.contains(name)) {
                    val activeFlags = tracker.activeFlags
                    if (event.enabled) {
                        activeFlags.add(name)
                    } else {
                        activeFlags.remove(name)
                    }
                }
            }

            2 -> {
                val event = o as TimelineEvent
                tracker.positionMs = event.positionMs
                val windowStartTimeMs: Long? = event.timeline.windowStartTimeMs
                // The live offset is recomputed only for start-over live or channel streams, and
                // only when the metadata extras hold a Long start time, with the airing start
                // preferred over the program start.
                if (tracker.streamMode == StreamMode.StartOverLive || tracker.streamMode == StreamMode.Channel) {
                    val metadata: ContentMetadata? = tracker.contentMetadata
                    val startTimeMs = metadata?.extras?.get("AIRING_START_TIME_MS") as? Long
                        ?: metadata?.extras?.get("PROGRAM_START_TIME_MS") as? Long
                    if (startTimeMs != null) {
                        // Example: a window start of 10000 and a start time of 4000 give an offset
                        // of 6000. A missing window start counts as 0, giving -4000.
                        tracker.liveOffsetMs = (windowStartTimeMs ?: 0L) - startTimeMs
                    }
                }
            }

            3 -> tracker.positionMs = (o as PositionEvent).positionMs

            4 -> {
                val metadata = (o as ContentChangedEvent).metadata
                tracker.contentMetadata = metadata
                tracker.streamMode = metadata.initialStreamMode
                tracker.liveOffsetMs = 0L
            }

            5 -> {
                val event = o as PlayableChangedEvent
                tracker.isDvrEnabled = event.playable.isDVREnabled()
                val playable: Playable? = event.playable
                // A null playable or a null stream mode keeps the previous mode.
                tracker.streamMode = playable?.getStreamMode(StreamInfo.Type.PRIMARY) ?: tracker.streamMode
            }

            6 -> {
                o as PlaybackResetEvent
                tracker.positionMs = 0L
                tracker.contentPlayheadMs = 0L
                tracker.isActive = false
                tracker.isInAdBreak = false
                tracker.isDvrEnabled = true
                tracker.playbackStatus = DefaultPlaybackStatus
                tracker.activeFlags.clear()
                tracker.contentMetadata = null
                tracker.streamMode = StreamMode.Vod
                tracker.liveOffsetMs = 0L
            }

            7 -> tracker.isActive = (o as ActivityChangedEvent).active

            8 -> tracker.isInAdBreak = (o as RangeChangedEvent).range.parent is AdBreakRange

            else -> tracker.playbackStatus = (o as StatusChangedEvent).status
        }
    }
}
