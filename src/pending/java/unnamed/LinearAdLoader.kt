/*
 * Builds a playback event for audience measurement at a given playback position, optionally tagged
 * with the linear ad that is playing there. The content metadata is built on the first call from
 * the request, the ad pod schedule and the stream mode, then cached and reused by every later call
 * on the same loader. The ad part is rebuilt on each call from the ad range that is passed in, if
 * there is one.
 */
package unnamed

import com.veltavo.player.common.models.timeline.LinearAdRange
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import java.util.Date

class LinearAdLoader(
    val sourceProvider: AdConfigProvider,
    val request: PlaybackRequest,
    val fallbackDuration: Long,
) : AdLoader {

    /**
     * Set by the first loadLinearAd call and never cleared, so later calls reuse its metadata
     * whatever position they pass.
     */
    var cachedSession: NielsenContentMetadata? = null

    override suspend fun loadLinearAd(
        positionMillis: Long,
        contentTime: TimelineKey,
        linearAd: LinearAdRange?,
    ): PlaybackEvent {
        val content = cachedSession ?: run {
            // Used only for liveOffset, which is in seconds after integer division: a live
            // position of 90500 ms gives 90, and a live position of 0 gives fallbackDuration /
            // 1000.
            val duration = if (request.streamMode.isLiveContent() && positionMillis > 0L) {
                positionMillis
            } else {
                fallbackDuration
            }
            val isLiveContent = request.streamMode.isLiveContent()
            val schedule = sourceProvider.config.adPodSchedule
            // Without a schedule, both ad times are empty strings; with a schedule but no pod
            // whose id matches, the stop time is also empty.
            val (adStart, adEnd) = if (schedule != null) {
                // The pod matching the requested id, or null when none matches
                val pod = schedule.pods.firstOrNull { it.id == request.adPodId }
                startOfAdHour(schedule, pod, null) to (pod?.stopTime ?: "")
            } else {
                "" to ""
            }
            // The type is DYNAMIC_AD_INSERTION only when the stream mode is not live and the
            // stream type is not LIVE; any other case gives LINEAR.
            NielsenContentMetadata(
                assetId = request.assetId,
                program = request.timing.program,
                title = request.timing.title,
                duration = request.timing.length,
                airdate = request.airdate,
                station = request.stationId,
                type = if (!isLiveContent && request.streamType != StreamType.LIVE) AdInsertionType.DYNAMIC_AD_INSERTION else AdInsertionType.LINEAR,
                hbbTvAdStartTime = adStart,
                hbbTvAdStopTime = adEnd,
                liveFlag = if (isLiveContent) Flag.Y else Flag.N,
                liveOffset = if (isLiveContent) (duration / 1000) else 0L,
            )
        }.also { cachedSession = it }

        val ad = linearAd?.let {
            // The range's data must be a LinearAdData, or this cast throws.
            val data = it.getData() as LinearAdData
            AdResult(
                asset = data.toNielsenAdAsset(),
                metadata = it.parent.type.toNielsenAdMetadata(),
            )
        }

        // The kind is AD whenever an ad range was given and CONTENT otherwise; utcTime is the
        // current wall-clock time in milliseconds.
        return PlaybackEvent(
            customer = sourceProvider.deviceId,
            media = contentTime,
            playbackState = positionMillis,
            uniqueDeviceId = sourceProvider.sessionId,
            type = if (ad != null) PlaybackKind.AD else PlaybackKind.CONTENT,
            utcTime = Date().time,
            snapshot = PlaybackSnapshot(
                content = content,
                ad = ad,
            )
        )
    }
}
