/*
 * Runs LinearAdTracker against one Stream whose active range, playback state and playhead are
 * MutableStateFlows the tests set by hand, and checks the telemetry events recorded. The fixture
 * is a 30 s mid-roll break at 10 s holding two 15 s ads, at 10 s and 25 s. Each test runs inside
 * track, which starts listen in a coroutine, and waits settle after each change so the tracker
 * acts on it before the next. The cases cover a break played through, pause, resume and a forward
 * seek, an ad left unresolved when the next begins, and a Playing state at or inside an ad's
 * start.
 */
package com.veltavo.adtech.sdk.core.domain

import com.ralranex.adtech.common.AdMetadata
import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath
import com.veltavo.adtech.sdk.core.telemetry.LinearAdTrackerTelemetryAdapterImpl
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.RecordingTelemetry
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.TelemetryEvent
import com.veltavo.adtech.sdk.telemetry.events.AdBreakCompletedEvent
import com.veltavo.adtech.sdk.telemetry.events.AdBreakSkippedEvent
import com.veltavo.adtech.sdk.telemetry.events.AdBreakStartedEvent
import com.veltavo.adtech.sdk.telemetry.events.LinearAdCompletedEvent
import com.veltavo.adtech.sdk.telemetry.events.LinearAdEvent
import com.veltavo.adtech.sdk.telemetry.events.LinearAdPausedEvent
import com.veltavo.adtech.sdk.telemetry.events.LinearAdResumedEvent
import com.veltavo.adtech.sdk.telemetry.events.LinearAdSkippedEvent
import com.veltavo.adtech.sdk.telemetry.events.LinearAdStartedEvent
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class LinearAdTrackerTest {
    /**
     * The recording telemetry appends here while the tracker runs; the synchronized list
     * serialises those appends with the test's reads.
     */
    private val events: MutableList<TelemetryEvent> = Collections.synchronizedList(mutableListOf())
    private val telemetry = RecordingTelemetry(events)

    /**
     * The 60 s progress interval is longer than either ad, so no progress events show up; the 500
     * ms leeway lets a playhead just short of an ad's end count as completion: 24_600 is 400 ms
     * before the first ad's end at 25_000.
     */
    private val tracker = LinearAdTracker(
        linearAdProgressInterval = TimeMath(60_000),
        adBoundaryLeeway = TimeMath(500),
        telemetryAdapter = LinearAdTrackerTelemetryAdapterImpl(telemetry),
    )

    /**
     * The break spans 10_000 to 40_000 and holds two ads.
     */
    private val adBreak = ActiveRange.AdBreak(
        adBreakStartPosition = pos(10_000),
        adBreakDuration = TimeMath(30_000),
        adCount = 2,
        breakId = "break-1",
        id = "b1",
        type = ActiveRange.AdBreak.Type.MIDROLL,
        typeIndex = 0,
    )
    private val firstAd = linearAd("ad-1", index = 0, start = 10_000)
    private val secondAd = linearAd("ad-2", index = 1, start = 25_000)

    /**
     * Playback starts in a chapter with the playhead at 9_900, just before the break.
     */
    private val activeRange = MutableStateFlow<ActiveRange>(ActiveRange.Chapter(pos(0)))
    private val playbackState = MutableStateFlow<PlaybackState>(PlaybackState.Playing(pos(0)))
    private val playhead = MutableStateFlow(pos(9_900))
    private val stream = Stream(
        playbackId = "playback-1",
        contentId = "content-1",
        isManifestDynamic = false,
        activeRange = activeRange,
        playbackState = playbackState,
        playheadState = playhead,
    )

    @Test
    fun `a break of two ads played through reports break start, each ad's start and completion, then break end`() =
        track {
            // Entering the first ad reports break start and ad start, both at 10_000, the ad's
            // start position rather than the playhead's 9_900.
            activeRange.value = firstAd
            settle()
            playhead.value = pos(24_600)
            settle()
            activeRange.value = secondAd
            settle()
            // 39_700 is 300 ms before the second ad's end at 40_000, inside the leeway.
            playhead.value = pos(39_700)
            settle()
            // Leaving the break for a chapter at 40_000 reports the break completed.
            activeRange.value = ActiveRange.Chapter(pos(40_000))
            settle()

            assertEquals(
                listOf(
                    AdBreakStartedEvent::class, LinearAdStartedEvent::class, LinearAdCompletedEvent::class,
                    LinearAdStartedEvent::class, LinearAdCompletedEvent::class, AdBreakCompletedEvent::class,
                ),
                events.map { it::class },
            )
            // Completion is reported at the ad's end, not where the playhead stood within the leeway.
            assertEquals(listOf(10_000L, 10_000L, 25_000L, 25_000L, 40_000L, 40_000L), events.map { streamPosition(it) })
            assertEquals(listOf("ad-1", "ad-1", "ad-2", "ad-2"), events.filterIsInstance<LinearAdEvent>().map { it.attributes.ad.id })
            assertEquals("break-1", (events.first() as AdBreakStartedEvent).attributes.breakId)
        }

    @Test
    fun `a forward seek skips the ad and its break at the seek origin, pause and resume are reported`() = track {
        // Pause and resume at 12_000 give LinearAdPaused and LinearAdResumed.
        activeRange.value = firstAd
        settle()
        playbackState.value = PlaybackState.Paused(pos(12_000))
        settle()
        playbackState.value = PlaybackState.Playing(pos(12_000))
        settle()
        // A seek backwards is not a skip.
        playbackState.value = PlaybackState.Seeking(origin = pos(13_000), destination = pos(11_000))
        settle()
        // The seek from 14_000 to 50_000 passes the break's end at 40_000, so the ad and then the
        // break are reported skipped at the origin 14_000.
        playbackState.value = PlaybackState.Seeking(origin = pos(14_000), destination = pos(50_000))
        settle()
        // Reaching the chapter after the skip adds no AdBreakCompleted.
        activeRange.value = ActiveRange.Chapter(pos(50_000))
        settle()

        assertEquals(
            listOf(
                AdBreakStartedEvent::class, LinearAdStartedEvent::class, LinearAdPausedEvent::class,
                LinearAdResumedEvent::class, LinearAdSkippedEvent::class, AdBreakSkippedEvent::class,
            ),
            events.map { it::class },
        )
        assertEquals(14_000L, streamPosition(events[4]))
        assertEquals(14_000L, streamPosition(events[5]))
    }

    @Test
    fun `an ad left unresolved when the next ad of its break begins counts as skipped, and the break does not restart`() =
        track {
            activeRange.value = firstAd
            settle()
            // The playhead and the range change are set with no settle between them; the first ad
            // is then reported skipped at 25_000, and entering the second ad of the same break
            // emits no second AdBreakStarted.
            playhead.value = pos(25_000)
            activeRange.value = secondAd
            settle()

            assertEquals(
                listOf(
                    AdBreakStartedEvent::class, LinearAdStartedEvent::class,
                    LinearAdSkippedEvent::class, LinearAdStartedEvent::class,
                ),
                events.map { it::class },
            )
            assertEquals(25_000L, streamPosition(events[2]))
        }

    @Test
    fun `the first Playing at an ad's start is just its start, one inside the ad after its start reports a resume`() = track {
        // Playing is already at 10_000 when the first ad begins, so only break and ad start are
        // reported, with no resume.
        playbackState.value = PlaybackState.Playing(pos(10_000))
        activeRange.value = firstAd
        settle()
        assertEquals(listOf(AdBreakStartedEvent::class, LinearAdStartedEvent::class), events.map { it::class })

        // 26_000 is 1 s inside the second ad, which starts at 25_000, so after the first ad's skip
        // and the second's start a resume is reported at 26_000.
        playbackState.value = PlaybackState.Playing(pos(26_000))
        activeRange.value = secondAd
        settle()
        assertEquals(
            listOf(LinearAdSkippedEvent::class, LinearAdStartedEvent::class, LinearAdResumedEvent::class),
            events.drop(2).map { it::class },
        )
        assertEquals(26_000L, streamPosition(events.last()))
    }

    /**
     * listen gets a one-element flow of the single stream; the first settle lets it subscribe
     * before the block changes anything, and the cancel is needed because runBlocking would
     * otherwise wait for listen to return.
     */
    private fun track(block: suspend CoroutineScope.() -> Unit) = runBlocking {
        val job = launch { tracker.listen(flowOf(stream)) }
        settle()
        block()
        job.cancel()
    }

    /**
     * Fixed 100 ms wait; the tests depend on the tracker handling each change within it.
     */
    private suspend fun settle() = delay(100)

    /**
     * The cast fails the test if an event's attributes are not PlayheadAttributes.
     */
    private fun streamPosition(event: TelemetryEvent) = (event.attributes as PlayheadAttributes).streamPosition.millis

    /**
     * Every ad lasts 15 s, belongs to the same break and has content position 10_000.
     */
    private fun linearAd(id: String, index: Int, start: Long) = ActiveRange.LinearAd(
        ad = AdMetadata(id = id),
        adIndexInBreak = index,
        startPosition = pos(start),
        duration = TimeMath(15_000),
        adBreak = adBreak,
        contentPosition = pos(10_000),
        type = ActiveRange.LinearAd.Type.AD,
    )

    private fun pos(millis: Long) = LongValueWrapper(millis)
}
