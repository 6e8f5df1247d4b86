/*
 * Describes one ad event: the ad, its break, its index within the break, the break's index and its
 * duration. Event id, type and label all come from the wrapped coordinator event data.
 */
package unnamed

data class AdEventData(
	val coordinatorEventData: CoordinatorEventData,
	override val ad: AdItem,
	override val adBreak: AdBreakItem,
	override val adIndexInBreak: Int,
	override val adBreakIndex: Int,
	val duration: AdDuration
) : AdEvent, TimedEvent {
	override fun eventId(): String = coordinatorEventData.eventId
	override fun eventType(): EventType = coordinatorEventData.eventType
	override fun eventLabel(): String = coordinatorEventData.eventLabel
}
