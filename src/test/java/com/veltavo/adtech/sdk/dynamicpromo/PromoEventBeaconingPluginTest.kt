/*
 * Builds the SDK with promo beaconing enabled, attaches its plug-in to a TestOverlayPlayer and
 * checks which beacon URLs it requests from a MockWebServer as the tests push playback, range and
 * progress events. The server answers every request with 200, and each expected beacon is read
 * with takeRequest and a 5 s timeout, so a beacon never sent shows up as a null path.
 * startedPlugin brings the player to a started stream paused at 12 s before a test feeds range
 * changes. Where two beacons may arrive in either order, they are compared as a set.
 */
package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.adtech.common.models.DeviceFormFactor
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.build
import kotlinx.coroutines.flow.MutableStateFlow
import com.veltavo.player.common.events.ActiveRangeChangeEvent
import com.veltavo.player.common.events.OverlayEvents
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.timeline.PromoBreakRange
import com.veltavo.player.common.models.timeline.RangeBuilder
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import com.veltavo.adtech.sdk.TestOverlayPlayer
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.PlayerId

@RunWith(RobolectricTestRunner::class)
class PromoEventBeaconingPluginTest {
    /**
     * A dispatcher, unlike a response queue, answers any number of requests in any order with 200.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = MockResponse().setResponseCode(200)
        }
        start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `pausing and resuming in a promo break sends the promo's pause and resume beacons, progress its complete and exit`() {
        // One promo with a single pause, resume, complete and exit beacon, each a distinct path on
        // the server.
        val promo = LinearAdData(
            "promo-1",
            beaconEvents = LinearAdData.BeaconEvents(
                pauses = listOf(server.url("/pause").toString()),
                resumes = listOf(server.url("/resume").toString()),
                completes = listOf(server.url("/complete").toString()),
                exits = listOf(server.url("/exit").toString()),
            ),
        )
        // A 60 s timeline with a promo break at 10 s lasting 30 s that holds one promo at 10 s
        // lasting 30 s, so the promo ends at 40_000.
        val timeline = RangeBuilder().timeline(0L, 60_000L) {
            promoBreak(10_000L, 30_000L, { AdBreakData("promos", AdBreakData.AdBreakType.MIDROLL) }) {
                targetedPromo(0, 10_000L, 30_000L) { promo }
            }
        }
        // The range reported as active is the promo inside the break, not the break itself.
        val promoRange = (timeline.children[0] as PromoBreakRange).children[0]
        val player = startedPlugin()
        // The stream is already paused at 12 s, so entering the promo sends its pause beacon.
        player.activeRanges.onNext(ActiveRangeChangeEvent(promoRange))
        assertEquals("/pause", server.takeRequest(5, TimeUnit.SECONDS)?.path)

        // Resuming at 12_500 sends the resume beacon.
        player.playbackStates.onNext(PlaybackEvent.Resumed(PlayheadData(12_500L, 0L, 0L)))
        assertEquals("/resume", server.takeRequest(5, TimeUnit.SECONDS)?.path)

        // 39_800 is 200 ms before the promo's end at 40_000 and still sends both complete and
        // exit.
        player.progress.onNext(PlaybackProgressEvent(PlayheadData(39_800L, 0L, 0L)))
        val sent = listOf(server.takeRequest(5, TimeUnit.SECONDS)?.path, server.takeRequest(5, TimeUnit.SECONDS)?.path)
        assertEquals(setOf("/complete", "/exit"), sent.toSet())
    }

    @Test
    fun `each promo of a break sends its own complete and exit when progress reaches its end`() {
        // Each promo has only complete and exit beacons, with paths numbered by n.
        fun promo(n: Int) = LinearAdData("promo-$n", beaconEvents = LinearAdData.BeaconEvents(
            completes = listOf(server.url("/complete-$n").toString()),
            exits = listOf(server.url("/exit-$n").toString()),
        ))
        // The break runs 10 s to 30 s; promo 1 covers 10 s to 20 s and promo 2 covers 20 s to 30
        // s.
        val timeline = RangeBuilder().timeline(0L, 60_000L) {
            promoBreak(10_000L, 20_000L, { AdBreakData("promos", AdBreakData.AdBreakType.MIDROLL) }) {
                targetedPromo(0, 10_000L, 10_000L) { promo(1) }
                targetedPromo(1, 20_000L, 10_000L) { promo(2) }
            }
        }
        val (first, second) = (timeline.children[0] as PromoBreakRange).children
        val player = startedPlugin()
        player.activeRanges.onNext(ActiveRangeChangeEvent(first))
        // Progress is sent only once the plug-in has subscribed to it, so the events below reach
        // it.
        waitUntil { player.progress.hasObservers() }
        player.progress.onNext(PlaybackProgressEvent(PlayheadData(13_000L, 0L, 0L)))
        // 19_800 is 200 ms before the first promo's end at 20_000.
        player.progress.onNext(PlaybackProgressEvent(PlayheadData(19_800L, 0L, 0L)))
        assertEquals(setOf("/complete-1", "/exit-1"), setOf(server.takeRequest(5, TimeUnit.SECONDS)?.path, server.takeRequest(5, TimeUnit.SECONDS)?.path))

        player.activeRanges.onNext(ActiveRangeChangeEvent(second))
        player.progress.onNext(PlaybackProgressEvent(PlayheadData(25_000L, 0L, 0L)))
        // 29_800 is 200 ms before the second promo's end at 30_000; only promo 2's beacons are
        // expected.
        player.progress.onNext(PlaybackProgressEvent(PlayheadData(29_800L, 0L, 0L)))
        assertEquals(setOf("/complete-2", "/exit-2"), setOf(server.takeRequest(5, TimeUnit.SECONDS)?.path, server.takeRequest(5, TimeUnit.SECONDS)?.path))
    }

    /** Builds the plug-in on a test player as a host does, starts a stream and pauses it at 12 s. */
    private fun startedPlugin(): TestOverlayPlayer {
        // Robolectric builds a set-up Activity for the test player.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val player = TestOverlayPlayer(activity)
        val sdk = AdTechSdk.build(activity.application, DeviceType.Android(DeviceFormFactor.MOBILE_PHONE), MutableStateFlow<AdTechSdk.SessionMetadata?>(null)) {
            enablePromoBeaconing = true
        }
        // The overlay events never emit, so only the player's subjects drive the plug-in.
        sdk.playerPluginCreators.single { it is PromoEventBeaconingPluginCreator }.create(PlayerId("test", 0, 0, 0L), player, object : OverlayEvents {
            override val overlayEventsObservable = Observable.never<PlayerEvent>()
        })

        // NextStreamEvent is sent only after the plug-in subscribes to playback states, so it is
        // not missed.
        waitUntil { player.playbackStates.hasObservers() }
        player.playbackStates.onNext(PlaybackEvent.NextStreamEvent(ContentMetadata("show-1"), "playback-1"))
        // The plug-in follows the stream's pauses and ranges once the stream has started.
        waitUntil {
            player.playbackStates.onNext(PlaybackEvent.Paused(PlayheadData(12_000L, 0L, 0L)))
            player.activeRanges.hasObservers()
        }
        return player
    }

    /**
     * Polls every 20 ms and fails with "timed out" after 5 s; the condition is checked first, so
     * one already true returns at once.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
