/*
 * Combines playback details with coordinator event data and meets AnalyticsEventData by reading
 * contentId, eventType and sessionId from the wrapped coordinator data on each access.
 */
package unnamed

data class PlaybackEventData(
    val coordinatorEventData: CoordinatorEventData,
    val isFullScreen: Boolean,
    val closedCaptions: ClosedCaptions,
    val audioLanguage: String,
    val videoResolution: VideoResolution
) : AnalyticsEventData {
    override val contentId: String
        get() = coordinatorEventData.contentId

    override val eventType: EventType
        get() = coordinatorEventData.eventType

    override val sessionId: String
        get() = coordinatorEventData.sessionId
}
