/*
 * Ad event for an ad break's start, holding its duration, type and linear ad data, with optional
 * verifications, playable and playback id, and hand-written value equality over all six fields.
 */
package unnamed

import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData

public class AdStarted(
    public val duration: AdDuration,
    public val type: AdBreakData.AdBreakType,
    public val verifications: List<VerificationScriptResource>?,
    public val linearAdData: LinearAdData,
    public val playable: Playable?,
    public val playbackId: String?,
) : AdEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdStarted) return false

        if (duration != other.duration) return false
        if (type != other.type) return false
        // Lists compare element by element, so a null list and an empty list are not equal.
        if (verifications != other.verifications) return false
        if (linearAdData != other.linearAdData) return false
        if (playable != other.playable) return false
        if (playbackId != other.playbackId) return false

        return true
    }

    /**
     * Folds the six fields in the same order as equals using the multiply-by-31 scheme, so
     * instances that equals accepts hash alike; each null optional field counts as 0.
     */
    override fun hashCode(): Int {
        var result = duration.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (verifications?.hashCode() ?: 0)
        result = 31 * result + linearAdData.hashCode()
        result = 31 * result + (playable?.hashCode() ?: 0)
        result = 31 * result + (playbackId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdStarted(" +
                "duration=$duration, " +
                "type=$type, " +
                "verifications=$verifications, " +
                "linearAdData=$linearAdData, " +
                "playable=$playable, " +
                "playbackId=$playbackId)"
    }
}
