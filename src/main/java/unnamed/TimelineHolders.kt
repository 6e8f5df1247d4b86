package unnamed

import androidx.media3.common.Timeline

/** Scratch period and window reused for the engine's timeline lookups. */
class TimelineHolders {
    val period = Timeline.Period()
    val window = Timeline.Window()
}
