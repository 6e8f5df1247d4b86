/*
 * Checks that the branded-content plug-in sends the impression beacon of a non-linear ad from the
 * timeline data, once content has played past its offset and only once. Each test points the
 * plug-in at a MockWebServer. It then feeds the test player's subjects in the order the plug-in
 * subscribes: playback states first, timelines after the next-stream event, and progress after
 * resolution and stream selection. The plug-in subscribes off the test thread, and PublishSubjects
 * drop items that have no subscriber. So every step uses waitUntil to wait on hasObservers before
 * emitting.
 */
package com.veltavo.adtech.sdk.brandedcontent

import android.app.Activity
import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.eventstreams.schema.BeaconAdSchema
import com.veltavo.adtech.eventstreams.schema.BeaconSchema
import com.veltavo.adtech.eventstreams.schema.EventSchema
import com.veltavo.adtech.sdk.TestOverlayPlayer
import com.veltavo.player.common.events.ActiveRangeChangeEvent
import com.veltavo.player.common.events.OverlayEvents
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.events.PlayerEventEnvelope
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.timeline.ContentRange
import com.veltavo.player.common.models.timeline.RangeBuilder
import com.veltavo.player.common.models.timeline.vastdata.NonLinearAdData
import com.veltavo.player.common.models.timeline.vastdata.TimelineData
import io.reactivex.Observable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.PlayerId

@RunWith(RobolectricTestRunner::class)
class BrandedContentPluginTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own started server, which is
     * shut down after it.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `once content has played past the branded content's offset its impression beacons go out, once`() {
        // One 200 answer for the single impression expected.
        server.enqueue(MockResponse().setResponseCode(200))
        // The impression URL points at the mock server, so delivery shows up as a recorded
        // /impression request; the ad's offset is 1 000 ms.
        val branded = NonLinearAdData(
            adType = "branded-content",
            id = "brand-1",
            beaconEvents = NonLinearAdData.BeaconEvents(impressions = listOf(server.url("/impression").toString())),
            timeOffsetMs = 1_000,
        )
        // The timeline data delegates everything to TimelineData.empty except the non-linear ads
        // and the session id; the timeline is 60 s with one content chapter.
        val timeline = RangeBuilder().timeline(0L, 60_000L, timelineData = {
            object : TimelineData by TimelineData.empty {
                override val nonLinearAdData = listOf(branded)
                override val streamProviderSessionId = "session-1"
            }
        }) { content(0L, 60_000L) { chapter(0L, 60_000L) } }
        // Uses a copy-on-write list because beacons may be published on another thread while
        // waitUntil reads the size.
        val beacons = CopyOnWriteArrayList<BeaconSchema>()
        val callbacks = object : EventStreamsCallbacks {
            override fun onEvent(event: EventSchema) = Unit

            override fun publish(beacon: BeaconSchema) {
                beacons += beacon
            }
        }
        val player = TestOverlayPlayer(Robolectric.buildActivity(Activity::class.java).setup().get())
        // Built directly with the default config and an ApiFactory on the mock server's base URL;
        // no overlay events ever arrive.
        BrandedContentPluginCreator(BrandedContentPluginConfig.Default, ApiFactory(server.url("/").toString(), "test"), callbacks)
            .create(PlayerId("test", 0, 0, 0L), player, object : OverlayEvents {
                override val overlayEventsObservable = Observable.never<PlayerEvent>()
            })

        waitUntil { player.playbackStates.hasObservers() }
        player.playbackStates.onNext(PlaybackEvent.NextStreamEvent(ContentMetadata("show-1"), "playback-1"))
        // The timelines subject gets its subscriber only after the next-stream event, so the wait
        // comes after that event.
        waitUntil { player.timelines.hasObservers() }
        player.timelines.onNext(PlayerEventEnvelope(timeline))
        // The stream resolves and is selected; the plug-in then waits for content to play.
        waitUntil {
            player.playbackStates.onNext(PlaybackEvent.ResolutionEndEvent(Playable("show-1", emptyList()), "playback-1"))
            player.playbackStates.onNext(PlaybackEvent.StreamSelectedEvent(StreamInfo("https://cdn.example/show-1.mpd"), PlayheadData.START))
            player.progress.hasObservers()
        }
        val chapter = (timeline.children[0] as ContentRange).children[0]
        player.activeRanges.onNext(ActiveRangeChangeEvent(chapter))
        player.playbackStates.onNext(PlaybackEvent.Playing(PlayheadData(10_000L, 10_000L, 0L)))
        // Ticks 600 ms apart move the playhead from 10 000 to 11 800 ms, which is 1 800 ms of
        // play. That is past the 1 000 ms offset, whether the offset counts from the timeline
        // start or from where play began.
        for (playhead in listOf(10_000L, 10_600L, 11_200L, 11_800L)) {
            player.progress.onNext(PlaybackProgressEvent(PlayheadData(playhead, playhead, 0L)))
        }

        // Waits up to 5 s for the first request.
        assertEquals("/impression", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        // The one impression yields two beacons, SENT then ACKNOWLEDGED, and the first is an
        // IMPRESSION ad beacon.
        waitUntil { beacons.size == 2 }
        assertEquals(listOf(BeaconSchema.BeaconDeliveryState.SENT, BeaconSchema.BeaconDeliveryState.ACKNOWLEDGED), beacons.map { it.action })
        assertEquals(BeaconAdSchema.AdBeaconType.IMPRESSION, (beacons[0] as BeaconAdSchema).beaconType)
        // No second request arrives within 300 ms, so the impression went out once.
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS))
    }

    @Test
    fun `a timeline update repeated with the same branded content sends its impression once`() {
        // Two answers are queued, so a duplicate impression would be answered like the first one
        // and recorded.
        server.enqueue(MockResponse().setResponseCode(200))
        server.enqueue(MockResponse().setResponseCode(200))
        val branded = NonLinearAdData(
            adType = "branded-content",
            id = "brand-1",
            beaconEvents = NonLinearAdData.BeaconEvents(impressions = listOf(server.url("/impression").toString())),
            timeOffsetMs = 1_000,
        )
        val timeline = RangeBuilder().timeline(0L, 60_000L, timelineData = {
            object : TimelineData by TimelineData.empty {
                override val nonLinearAdData = listOf(branded)
            }
        }) { content(0L, 60_000L) { chapter(0L, 60_000L) } }
        // Beacons are not checked here; only server requests are counted.
        val callbacks = object : EventStreamsCallbacks {
            override fun onEvent(event: EventSchema) = Unit
            override fun publish(beacon: BeaconSchema) = Unit
        }
        val player = TestOverlayPlayer(Robolectric.buildActivity(Activity::class.java).setup().get())
        BrandedContentPluginCreator(BrandedContentPluginConfig.Default, ApiFactory(server.url("/").toString(), "test"), callbacks)
            .create(PlayerId("test", 0, 0, 0L), player, object : OverlayEvents {
                override val overlayEventsObservable = Observable.never<PlayerEvent>()
            })

        waitUntil { player.playbackStates.hasObservers() }
        player.playbackStates.onNext(PlaybackEvent.NextStreamEvent(ContentMetadata("show-1"), "playback-1"))
        waitUntil { player.timelines.hasObservers() }
        player.timelines.onNext(PlayerEventEnvelope(timeline))
        // Sends the same timeline a second time, with the same branded content.
        player.timelines.onNext(PlayerEventEnvelope(timeline))
        waitUntil {
            player.playbackStates.onNext(PlaybackEvent.ResolutionEndEvent(Playable("show-1", emptyList()), "playback-1"))
            player.playbackStates.onNext(PlaybackEvent.StreamSelectedEvent(StreamInfo("https://cdn.example/show-1.mpd"), PlayheadData.START))
            player.progress.hasObservers()
        }
        player.activeRanges.onNext(ActiveRangeChangeEvent((timeline.children[0] as ContentRange).children[0]))
        player.playbackStates.onNext(PlaybackEvent.Playing(PlayheadData(10_000L, 10_000L, 0L)))
        for (playhead in listOf(10_000L, 10_600L, 11_200L, 11_800L)) {
            player.progress.onNext(PlaybackProgressEvent(PlayheadData(playhead, playhead, 0L)))
        }

        assertEquals("/impression", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        // A repeat would reach the server within 500 ms, and none may.
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS))
    }

    /**
     * Polls every 50 ms for up to 5 s and fails with "timed out" after that. The condition runs
     * before each deadline check, so a condition that is already true returns without sleeping. A
     * condition with side effects repeats them on every poll.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }
}
