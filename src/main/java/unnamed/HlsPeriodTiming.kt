package unnamed

/** The start of an HLS media playlist, in epoch milliseconds (its program date time). */
data class HlsPeriodTiming(val startMs: Long) : ContentPayload
