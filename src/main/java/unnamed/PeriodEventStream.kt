package unnamed

import androidx.media3.exoplayer.dash.manifest.EventStream

/** A DASH event stream with the start of its period, to place its events on the whole timeline. */
data class PeriodEventStream(val eventStream: EventStream, val periodStartMs: Long)
