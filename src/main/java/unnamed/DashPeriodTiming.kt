package unnamed

/** A DASH period's start within the presentation, and the presentation's availability start (epoch ms). */
data class DashPeriodTiming(val periodStartMs: Long, val availabilityStartTimeMs: Long) : ContentPayload
