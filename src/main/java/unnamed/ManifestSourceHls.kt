package unnamed

import androidx.media3.common.C

/** HLS: the playlist's start is its program date time; unknown when unset. */
class ManifestSourceHls : PdtResolver {
    override fun getPeriodStart(timing: ContentPayload?): Long? =
        (timing as? HlsPeriodTiming)?.startMs?.takeIf { it != C.TIME_UNSET }

    override fun getProgramDateTime(timing: ContentPayload?): Long? = getPeriodStart(timing)
}
