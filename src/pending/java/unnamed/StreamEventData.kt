/*
 * Ad break event record that pairs a playback position with an ad break type. It exposes both
 * through the AdBreakEventSource getters, and equality compares both fields.
 */
package unnamed

class StreamEventData(
    private val time: PlaybackPositions,
    private val triggerTime: AdBreakType,
) : AdBreakEventSource {
    override fun getTime() = time

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreamEventData) return false

        if (time != other.time) return false
        if (triggerTime != other.triggerTime) return false

        return true
    }

    override fun getTriggerTime() = triggerTime

    /**
     * Combines the two hashes with the multiplier 31, the same two fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + triggerTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "StreamEventData(time=$time, triggerTime=$triggerTime)"
    }
}
