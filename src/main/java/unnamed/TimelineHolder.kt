package unnamed

import com.veltavo.player.common.models.timeline.Timeline

/** The timeline of the current session. */
class TimelineHolder {
    @Volatile
    var timeline: Timeline = Timeline.empty
}
