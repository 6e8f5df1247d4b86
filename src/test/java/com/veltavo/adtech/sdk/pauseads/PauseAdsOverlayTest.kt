/*
 * Exercises the pause-ads overlay end to end under Robolectric. The setup is a test player on a
 * real activity, the SDK's overlay creator and a MockWebServer that serves the ad image and the
 * beacon paths. The timeline has one chapter, and that chapter carries a pause ad. Each test feeds
 * player events in the order a stream starts: active range, next stream, timeline, resolution end
 * and stream selected. It then pauses and watches the server's requests and the player's visible
 * overlays. waitUntil idles the main looper between checks, because Robolectric runs the main
 * looper's posted tasks only when told to.
 */
package com.veltavo.adtech.sdk.pauseads

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.widget.ImageView
import com.veltavo.adtech.common.models.DeviceFormFactor
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.R
import com.veltavo.adtech.sdk.TestOverlayPlayer
import com.veltavo.adtech.sdk.build
import com.veltavo.player.common.events.ActiveRangeChangeEvent
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEventEnvelope
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.timeline.ContentRange
import com.veltavo.player.common.models.timeline.RangeBuilder
import com.veltavo.player.common.models.timeline.vastdata.NonLinearAdData
import com.veltavo.player.common.models.timeline.vastdata.TimelineData
import com.veltavo.player.ui.common.overlay.PlayerOverlay
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PauseAdsOverlayTest {
    /**
     * A 40 by 20 PNG filled with blue is compressed once into a buffer. Each response sends a
     * copy, because reading a response body drains its buffer.
     */
    private val image = Buffer().also {
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.PNG, 100, it.outputStream())
    }
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Only /pause.png gets the image; every other path, such as the beacon paths, gets an
            // empty 200.
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/pause.png") MockResponse().setBody(image.copy()) else MockResponse().setResponseCode(200)
        }
        // The server starts while the field is built, so server.url can be called in the property
        // initialisers below, which must come after this one.
        start()
    }
    private val session = object : AdTechSdk.SessionMetadata {
        override val advertisingId: String? = null
        override val limitAdTracking: Boolean? = false
        override val consentManagementMetadata = null
    }

    /**
     * JUnit builds a new instance, and so a new server, for each test; this shuts that server down
     * after the test.
     */
    @After
    fun stop() = server.shutdown()

    /** A pause ad with its image and no beacons. */
    private val imageOnlyPauseAd = NonLinearAdData(
        adType = "pause",
        id = "pause-1",
        images = listOf(NonLinearAdData.Image(server.url("/pause.png").toString(), "image/png")),
    )

    /** A minute of content in one chapter, its timeline carrying [pauseAd]. */
    private fun timelineWith(pauseAd: NonLinearAdData) = RangeBuilder().timeline(0L, 60_000L, timelineData = {
        object : TimelineData by TimelineData.empty {
            /**
             * Every other timeline member is delegated to TimelineData.empty; only the non-linear
             * ads are overridden.
             */
            override val nonLinearAdData = listOf(pauseAd)
        }
    }) { content(0L, 60_000L) { chapter(0L, 60_000L) } }

    /** A player on a new activity with the SDK's pause-ads overlay added, its idle delay [pauseAdIdleDelay] ms. */
    private fun pauseAdsOverlay(pauseAdIdleDelay: Long): Pair<TestOverlayPlayer, PlayerOverlay> {
        // setup() takes the activity through create, start and resume before the player is built
        // on it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val player = TestOverlayPlayer(activity)
        val sdk = AdTechSdk.build(activity.application, DeviceType.Android(DeviceFormFactor.MOBILE_PHONE), MutableStateFlow<AdTechSdk.SessionMetadata?>(session)) {
            // The debounce delay is fixed at 100 ms; only the idle delay differs between tests.
            pauseAds(PauseAdsOverlayConfig(pauseAdIdleDelay = pauseAdIdleDelay, debounceDelay = 100))
        }
        // Exactly one overlay creator of this type must exist. The overlay that add returns is the
        // one whose id the tests look for in player.visible.
        return player to player.add(sdk.playerOverlayCreators.single { it is PauseAdsOverlayCreator })
    }

    @Test
    fun `pausing in content shows the stream's pause ad with its impression, resuming hides it with its completion`() {
        val pauseAd = NonLinearAdData(
            adType = "pause",
            id = "pause-1",
            beaconEvents = NonLinearAdData.BeaconEvents(
                impressions = listOf(server.url("/impression").toString()),
                completes = listOf(server.url("/complete").toString()),
            ),
            images = listOf(NonLinearAdData.Image(server.url("/pause.png").toString(), "image/png")),
        )
        val timeline = timelineWith(pauseAd)

        val (player, overlay) = pauseAdsOverlay(pauseAdIdleDelay = 200)

        // The events below are pushed to live subjects, so the test waits until the first
        // playback-state reader and an active-range observer exist.
        waitUntil { player.playbackStateReaders.get() >= 1 && player.activeRanges.hasObservers() }
        // The content range's first child is its one chapter, so the active range is content and
        // not an ad.
        player.activeRanges.onNext(ActiveRangeChangeEvent((timeline.children[0] as ContentRange).children[0]))
        player.playbackStates.onNext(PlaybackEvent.NextStreamEvent(ContentMetadata("show-1"), "playback-1"))
        // The timeline subject gains its observer only after the next-stream event, so the
        // timeline is held back until then.
        waitUntil { player.timelines.hasObservers() }
        player.timelines.onNext(PlayerEventEnvelope(timeline))
        // The stream's startup readers subscribe beside the timeline's, on another thread.
        Thread.sleep(200)
        player.playbackStates.onNext(PlaybackEvent.ResolutionEndEvent(Playable("show-1", emptyList()), "playback-1"))
        player.playbackStates.onNext(PlaybackEvent.StreamSelectedEvent(StreamInfo("https://cdn.example/show-1.mpd"), PlayheadData.START))
        // The overlay reads the playback states as the stream plays once pause ads are on for it.
        waitUntil { player.playbackStateReaders.get() >= 2 }

        // The pause at 20000 ms lies inside the 0 to 60000 ms chapter.
        player.playbackStates.onNext(PlaybackEvent.Paused(PlayheadData(20_000L, 20_000L, 0L)))
        // Fetching the creative is the first request the server sees after the pause.
        assertEquals("/pause.png", server.takeRequest(10, TimeUnit.SECONDS)?.path)
        // The overlay shows once the 200 ms idle delay has passed. A request count above one means
        // a second request, checked below as the impression beacon, has also arrived.
        waitUntil { overlay.id in player.visible && server.requestCount > 1 }
        // A drawable on the image view shows the downloaded image was set.
        assertNotNull(overlay.view.findViewById<ImageView>(R.id.pauseAdImage)!!.drawable)
        assertEquals("/impression", server.takeRequest(5, TimeUnit.SECONDS)?.path)

        // The player plays again (no key press or touch on the overlay).
        player.playbackStates.onNext(PlaybackEvent.Playing(PlayheadData(20_000L, 20_000L, 0L)))
        // Playing again hides the overlay. A third request, checked below as the completion
        // beacon, follows.
        waitUntil { overlay.id !in player.visible && server.requestCount > 2 }
        assertEquals("/complete", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        overlay.release()
    }

    @Test
    fun `playing again before the idle delay has passed shows no pause ad`() {
        val timeline = timelineWith(imageOnlyPauseAd)

        // A 1000 ms idle delay leaves room to play again before the ad would show.
        val (player, overlay) = pauseAdsOverlay(pauseAdIdleDelay = 1_000)

        waitUntil { player.playbackStateReaders.get() >= 1 && player.activeRanges.hasObservers() }
        player.activeRanges.onNext(ActiveRangeChangeEvent((timeline.children[0] as ContentRange).children[0]))
        player.playbackStates.onNext(PlaybackEvent.NextStreamEvent(ContentMetadata("show-1"), "playback-1"))
        waitUntil { player.timelines.hasObservers() }
        player.timelines.onNext(PlayerEventEnvelope(timeline))
        Thread.sleep(200)
        player.playbackStates.onNext(PlaybackEvent.ResolutionEndEvent(Playable("show-1", emptyList()), "playback-1"))
        player.playbackStates.onNext(PlaybackEvent.StreamSelectedEvent(StreamInfo("https://cdn.example/show-1.mpd"), PlayheadData.START))
        waitUntil { player.playbackStateReaders.get() >= 2 }

        player.playbackStates.onNext(PlaybackEvent.Paused(PlayheadData(20_000L, 20_000L, 0L)))
        assertEquals("/pause.png", server.takeRequest(10, TimeUnit.SECONDS)?.path)
        // The creative has loaded; the player plays again well before the idle delay ends.
        player.playbackStates.onNext(PlaybackEvent.Playing(PlayheadData(20_000L, 20_000L, 0L)))
        // Pumps the looper for two seconds, twice the idle delay, so any show still pending would
        // have run by now.
        val end = System.currentTimeMillis() + 2_000
        waitUntil { System.currentTimeMillis() > end }
        assertFalse(overlay.id in player.visible)
        overlay.release()
    }

    @Test
    fun `a stream resolved and selected right after it is requested still gets its pause ad`() {
        val timeline = timelineWith(imageOnlyPauseAd)

        val (player, overlay) = pauseAdsOverlay(pauseAdIdleDelay = 200)

        waitUntil { player.playbackStateReaders.get() >= 1 && player.activeRanges.hasObservers() }
        player.activeRanges.onNext(ActiveRangeChangeEvent((timeline.children[0] as ContentRange).children[0]))
        // Resolution end and stream selected follow the next-stream event at once. They arrive
        // before the timeline has an observer and without the 200 ms pause the other tests take,
        // and the overlay must still act on them.
        player.playbackStates.onNext(PlaybackEvent.NextStreamEvent(ContentMetadata("show-1"), "playback-1"))
        player.playbackStates.onNext(PlaybackEvent.ResolutionEndEvent(Playable("show-1", emptyList()), "playback-1"))
        player.playbackStates.onNext(PlaybackEvent.StreamSelectedEvent(StreamInfo("https://cdn.example/show-1.mpd"), PlayheadData.START))
        waitUntil { player.timelines.hasObservers() }
        player.timelines.onNext(PlayerEventEnvelope(timeline))
        // The second playback-state reader appears only after the timeline is sent; pausing before
        // it exists would go unseen.
        waitUntil { player.playbackStateReaders.get() >= 2 }

        player.playbackStates.onNext(PlaybackEvent.Paused(PlayheadData(20_000L, 20_000L, 0L)))
        assertEquals("/pause.png", server.takeRequest(10, TimeUnit.SECONDS)?.path)
        waitUntil { overlay.id in player.visible }
        overlay.release()
    }

    /** Lets the main thread run what is due until [condition] holds. */
    private fun waitUntil(condition: () -> Boolean) {
        // After 30 seconds, check throws an IllegalStateException with timed out.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // Runs whatever is due on the main looper, then tests the condition; the sleep after
            // lets other threads, such as the server's, make progress.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
