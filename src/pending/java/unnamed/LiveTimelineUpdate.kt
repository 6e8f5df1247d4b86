/*
 * Holds a forecast timeline, ad breaks and an optional ticket-stub ad, with value equality over
 * all three fields.
 */
package unnamed

class LiveTimelineUpdate(
    override val forecastTimeline: List<Any?>,
    override val adBreaks: List<Any?>,
    override val ticketStubAd: TicketStub?
) : ApiFeatures(), ReadyEvent, TimelineAds {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LiveTimelineUpdate) {
            return false
        }
        return forecastTimeline == other.forecastTimeline &&
            adBreaks == other.adBreaks &&
            ticketStubAd == other.ticketStubAd
    }

    override fun hashCode(): Int {
        var result = forecastTimeline.hashCode()
        result = 31 * result + adBreaks.hashCode()
        // A null stub adds 0 to the hash.
        result = 31 * result + (ticketStubAd?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the list sizes and whether a stub is present, not their contents. For example, 3
     * forecasts, no breaks and no stub print as "LiveTimelineUpdate(forecastTimeline=3,
     * adBreaks=0, hasTicketStubAd=false)".
     */
    override fun toString(): String {
        return "${LiveTimelineUpdate::class.simpleName ?: "LiveTimelineUpdate"}(" +
            "forecastTimeline=${forecastTimeline.size}, " +
            "adBreaks=${adBreaks.size}, " +
            "hasTicketStubAd=${ticketStubAd != null}" +
            ")"
    }
}
