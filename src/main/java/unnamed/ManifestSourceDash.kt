package unnamed

import androidx.media3.common.C

/** DASH: a period starts at the availability start plus its offset; unknown when either is unset. */
class ManifestSourceDash(@Suppress("UNUSED_PARAMETER") tag: Int) : PdtResolver {
    override fun getPeriodStart(timing: ContentPayload?): Long? {
        val dash = timing as? DashPeriodTiming ?: return null
        if (dash.availabilityStartTimeMs == C.TIME_UNSET || dash.periodStartMs == C.TIME_UNSET) return null
        return dash.availabilityStartTimeMs + dash.periodStartMs
    }

    override fun getProgramDateTime(timing: ContentPayload?): Long? = getPeriodStart(timing)
}
