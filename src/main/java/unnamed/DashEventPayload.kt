package unnamed

/** The event streams of every period of a DASH manifest. */
data class DashEventPayload(val eventStreams: List<PeriodEventStream>) : ContentPayload
