/*
 * Drives a ticket-stub overlay through a fake player in Robolectric against a MockWebServer. The
 * server serves a PNG for the stub image and plain 200s for beacons. The test pushes an active
 * range, playback states and a timeline whose data carries one NonLinearAdData, then reports
 * progress in 250 ms steps. The overlay must then fetch the image, become visible with the image
 * drawn, and send its impression; after more progress it must send its completion and leave the
 * visible set. waitUntil alternates idling the main looper with short sleeps, so main-thread and
 * network work can both move forward.
 */
package com.veltavo.adtech.sdk.ticketstub

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.veltavo.adtech.common.models.DeviceFormFactor
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.build
import kotlinx.coroutines.flow.MutableStateFlow
import com.veltavo.adtech.sdk.R
import com.veltavo.adtech.sdk.TestOverlayPlayer
import com.veltavo.player.common.events.ActiveRangeChangeEvent
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.events.PlayerEventEnvelope
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.timeline.ContentRange
import com.veltavo.player.common.models.timeline.RangeBuilder
import com.veltavo.player.common.models.timeline.vastdata.NonLinearAdData
import com.veltavo.player.common.models.timeline.vastdata.TimelineData
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TicketStubOverlayTest {
    /**
     * A 40×20 solid red PNG is encoded once into a Buffer. The dispatcher hands out a copy per
     * request because reading a Buffer drains it.
     */
    private val image = Buffer().also {
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, it.outputStream())
    }
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Only /stub.png gets the image, and every other path, such as the beacon URLs, gets
            // an empty 200.
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/stub.png") MockResponse().setBody(image.copy()) else MockResponse().setResponseCode(200)
        }
        // Started at construction, so the URLs built in the test are valid from the start.
        start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `a stream's ticket stub shows once its chapter has played the offset, sends its impression, and hides after its duration with its completion`() {
        // The stub asks to appear 1_000 ms into its chapter and to stay for 2_000 ms, with one
        // impression URL, one completion URL and one PNG image.
        val stub = NonLinearAdData(
            adType = "ticket-stub",
            id = "stub-1",
            beaconEvents = NonLinearAdData.BeaconEvents(
                impressions = listOf(server.url("/impression").toString()),
                completes = listOf(server.url("/complete").toString()),
            ),
            images = listOf(NonLinearAdData.Image(server.url("/stub.png").toString(), "image/png")),
            timeOffsetMs = 1_000,
            overlayDurationMs = 2_000,
            clickThrough = "https://tickets.example/show-1",
        )
        // A 60-second timeline with one content range and one chapter covering all of it. Its
        // timeline data delegates to TimelineData.empty and overrides only the non-linear ads,
        // supplying the stub.
        val timeline = RangeBuilder().timeline(0L, 60_000L, timelineData = {
            object : TimelineData by TimelineData.empty {
                override val nonLinearAdData = listOf(stub)
            }
        }) { content(0L, 60_000L) { chapter(0L, 60_000L) } }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val player = TestOverlayPlayer(activity)
        // The session metadata flow holds null, and only the ticket stub feature is enabled in the
        // builder.
        val sdk = AdTechSdk.build(activity.application, DeviceType.Android(DeviceFormFactor.MOBILE_PHONE), MutableStateFlow<AdTechSdk.SessionMetadata?>(null)) {
            ticketStub()
        }
        // single throws unless exactly one registered overlay creator is a
        // TicketStubOverlayCreator.
        val overlay = player.add(sdk.playerOverlayCreators.single { it is TicketStubOverlayCreator })

        // The overlay reads the playback states twice: for the loads and for the playhead.
        waitUntil { player.activeRanges.hasObservers() && player.playbackStateReaders.get() == 2 }
        // Makes the chapter the active range before any playback state is pushed.
        player.activeRanges.onNext(ActiveRangeChangeEvent((timeline.children[0] as ContentRange).children[0]))
        player.playbackStates.onNext(PlaybackEvent.NextStreamEvent(ContentMetadata("show-1"), "playback-1"))
        // Waiting for a subscriber first keeps the timeline from being emitted with nobody
        // listening.
        waitUntil { player.timelines.hasObservers() }
        player.timelines.onNext(PlayerEventEnvelope(timeline))
        // Each play call reports the current playhead and then moves it on by 250 ms, so the calls
        // report 10_000, 10_250, 10_500 and so on.
        var playhead = 10_000L
        fun play() {
            player.progress.onNext(PlaybackProgressEvent(PlayheadData(playhead, playhead, 0L)))
            playhead += 250
        }
        // Runs the main-looper work queued by the emissions so far before the stream is resolved
        // and selected.
        shadowOf(Looper.getMainLooper()).idle()
        player.playbackStates.onNext(PlaybackEvent.ResolutionEndEvent(Playable("show-1", emptyList()), "playback-1"))
        player.playbackStates.onNext(PlaybackEvent.StreamSelectedEvent(StreamInfo("https://cdn.example/show-1.mpd"), PlayheadData.START))
        // Progress keeps being reported until the first request reaches the server, and that first
        // request must be the image download.
        waitUntil {
            play()
            server.requestCount > 0
        }
        assertEquals("/stub.png", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        waitUntil { overlay.id in player.visible }
        // The image view must already hold a drawable once the overlay counts as visible.
        assertNotNull(overlay.view.findViewById<ImageView>(R.id.ticketStubImage)!!.drawable)
        assertEquals(View.VISIBLE, overlay.view.findViewById<View>(R.id.ticketStubImageLayout)!!.visibility)
        // The impression arrives as the second request, after the image.
        assertEquals("/impression", server.takeRequest(5, TimeUnit.SECONDS)?.path)

        // A request count above 2 means image, impression and a third request have arrived, and
        // that third request must be the completion.
        waitUntil {
            play()
            server.requestCount > 2
        }
        assertEquals("/complete", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        // Advances the main-looper clock 100 ms per check, so delayed main-thread work can run
        // until the overlay leaves the visible set.
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            overlay.id !in player.visible
        }
        overlay.release()
    }

    /** Lets the main thread run what is due until [condition] holds. */
    private fun waitUntil(condition: () -> Boolean) {
        // The limit is 30 seconds of wall time, after which check throws an IllegalStateException
        // with "timed out".
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            // Sleeping between checks lets work on other threads, such as server replies, arrive
            // before the next look.
            Thread.sleep(20)
        }
    }
}
