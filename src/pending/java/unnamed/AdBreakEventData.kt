/*
 * Bundles an ad break with its total ad count, index, duration and type index, and answers the
 * event id, type and session queries by forwarding to the wrapped coordinator event data.
 */
package unnamed

data class AdBreakEventData(
    val coordinatorEventData: CoordinatorEventData,
    val adBreak: AdBreak,
    val adsTotalInBreak: Int,
    val adBreakIndex: Int,
    val duration: BreakDuration,
    val typeIndex: Int,
) : CoordinatorEvent, AdBreakEvent {

    override fun eventId(): String = coordinatorEventData.eventId

    override fun eventType(): EventType = coordinatorEventData.eventType

    override fun sessionId(): String = coordinatorEventData.sessionId

    override fun activeAdBreak(): AdBreak = throw NullPointerException()
}
