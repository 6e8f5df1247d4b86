/*
 * Drives a BeaconsTracker with a stream whose active range and playhead are mutable state flows,
 * and records the SSAI beacons it reports as sent. The fixture is one 30-second midroll holding
 * one ad at 60000 ms. The ad has two impressions and one URL each for the quartiles and
 * completion, and the break has start and end URLs. track starts collecting output before
 * listening, runs the steps, cancels both and keeps only SsaiBeaconSent events. The tests then
 * check the order of those events, their playhead and index, and whether each is flagged for
 * dispatch under the VOD or live switch in the config.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import com.ralranex.adtech.common.AdMetadata
import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath
import com.veltavo.adtech.sdk.core.domain.ActiveRange
import com.veltavo.adtech.sdk.core.domain.PlaybackState
import com.veltavo.adtech.sdk.core.domain.Stream
import com.veltavo.adtech.sdk.ssaibeaconing.events.SsaiBeaconSent
import com.veltavo.adtech.sdk.ssaibeaconing.events.SsaiClientSideBeaconPluginOutputEvent
import com.veltavo.adtech.ssaibeaconing.SsaiBeaconingConfig
import java.util.Collections
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class BeaconsTrackerTest {
    private val adBreak = ActiveRange.AdBreak(
        adBreakStartPosition = pos(60_000),
        adBreakDuration = TimeMath(30_000),
        adCount = 1,
        breakId = "mid-1",
        id = "b1",
        type = ActiveRange.AdBreak.Type.MIDROLL,
        typeIndex = 0,
        impressionBeaconUrls = listOf("http://127.0.0.1/slot-start"),
        completeBeaconUrls = listOf("http://127.0.0.1/slot-end"),
    )
    private val ad = ActiveRange.LinearAd(
        ad = AdMetadata(
            id = "ad-1",
            impressions = listOf("http://127.0.0.1/imp-1", "http://127.0.0.1/imp-2"),
            creatives = listOf(
                AdMetadata.AdCreativeIds(
                    linear = AdMetadata.AdCreativeIds.Linear(
                        beacons = AdMetadata.AdCreativeIds.Linear.Beacons(
                            firstQuartiles = listOf("http://127.0.0.1/q1"),
                            midpoints = listOf("http://127.0.0.1/mid"),
                            thirdQuartiles = listOf("http://127.0.0.1/q3"),
                            completes = listOf("http://127.0.0.1/complete"),
                        ),
                        clickThrough = null,
                        durationMs = TimeMath(30_000),
                    ),
                ),
            ),
        ),
        adIndexInBreak = 0,
        startPosition = pos(60_000),
        duration = TimeMath(30_000),
        adBreak = adBreak,
        contentPosition = pos(60_000),
        type = ActiveRange.LinearAd.Type.AD,
    )

    /**
     * The range and playhead are fields shared by the stream and the steps, so a step changes what
     * the tracker sees by assigning a value.
     */
    private val activeRange = MutableStateFlow<ActiveRange>(ActiveRange.Chapter(pos(0)))
    /**
     * The playhead starts 200 ms before the ad, within the 500 ms leeway the tracker is given.
     */
    private val playhead = MutableStateFlow(pos(59_800))

    /**
     * isManifestDynamic picks which switch in the config applies: the VOD one when false, the live
     * one when true.
     */
    private fun stream(dynamic: Boolean) = Stream(
        playbackId = "p1",
        contentId = "c1",
        isManifestDynamic = dynamic,
        activeRange = activeRange,
        playbackState = MutableStateFlow<PlaybackState>(PlaybackState.Playing(pos(0))),
        playheadState = playhead,
    )

    private fun track(dynamic: Boolean, config: SsaiBeaconingConfig, steps: suspend () -> Unit): List<SsaiBeaconSent> =
        runBlocking {
            val tracker = BeaconsTracker(adBoundaryLeeway = TimeMath(500), config = config)
            val out = Collections.synchronizedList(mutableListOf<SsaiClientSideBeaconPluginOutputEvent>())
            // UNDISPATCHED makes the collector subscribe before launch returns, so it is already
            // listening when the listener starts emitting.
            val collector = launch(start = CoroutineStart.UNDISPATCHED) { tracker.outputEvents.collect { out += it } }
            val listener = launch { tracker.listen(flowOf(stream(dynamic))) }
            // Gives the listener 100 ms to subscribe to the stream's flows before the steps change
            // them.
            delay(100)
            steps()
            listener.cancel()
            collector.cancel()
            out.filterIsInstance<SsaiBeaconSent>()
        }

    /**
     * A StateFlow keeps only its latest value, so each playhead step waits 100 ms for the tracker
     * to see it before the next one replaces it.
     */
    private suspend fun playTo(millis: Long) {
        playhead.value = pos(millis)
        delay(100)
    }

    @Test
    fun `an ad played through sends the break impression, its impressions, quartiles and completion, then the break end`() {
        val sent = track(dynamic = false, SsaiBeaconingConfig(enableClientSideBeaconingForVod = true, enableClientSideBeaconingForLive = false)) {
            activeRange.value = ad
            delay(100)
            playTo(60_100)
            // The quarter points of the ad from 60000 to 90000 are 67500, 75000 and 82500. Each
            // step lands just past one of them, at 67700, 75100 and 82700.
            playTo(67_700)
            playTo(75_100)
            playTo(82_700)
            // 89600 is within the 500 ms leeway of the ad's end at 90000.
            playTo(89_600)
            // Moving to content at 90000 ends the break, so the break-end beacon follows the
            // completion.
            activeRange.value = ActiveRange.Chapter(pos(90_000))
            delay(100)
        }

        assertEquals(
            listOf(
                "slot-start", "imp-1", "imp-2", "q1", "mid", "q3", "complete", "slot-end",
            ),
            sent.map { it.beacon.url.location.substringAfterLast('/') },
        )
        // Impressions go out at the ad's start (the playhead was within the leeway before it), completion at its end.
        assertEquals(pos(60_000), sent[1].playhead)
        // beaconIndex numbers the two impressions 0 and 1, by their place in the ad's list.
        assertEquals(listOf(0, 1), sent.filter { it.beacon.url.location.contains("imp-") }.map { it.beaconIndex })
        // Completion is reported at the ad's end, 60000 plus 30000, even though the playhead last
        // read 89600.
        assertEquals(pos(90_000), sent[6].playhead)
        // VOD with VOD beaconing on: every beacon is flagged for dispatch.
        assertEquals(setOf(true), sent.map { it.dispatch }.toSet())
    }

    @Test
    fun `beacons of a live stream are only reported, not dispatched, when live client-side beaconing is off`() {
        val sent = track(dynamic = true, SsaiBeaconingConfig(enableClientSideBeaconingForVod = true, enableClientSideBeaconingForLive = false)) {
            activeRange.value = ad
            delay(100)
        }

        // Only the ad's start is reached, so just the break start and the two impressions are
        // reported, and each is flagged not to dispatch.
        assertEquals(listOf("slot-start", "imp-1", "imp-2"), sent.map { it.beacon.url.location.substringAfterLast('/') })
        assertEquals(setOf(false), sent.map { it.dispatch }.toSet())
    }

    private fun pos(millis: Long) = LongValueWrapper(millis)
}
