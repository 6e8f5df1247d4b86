/*
 * Drives the ad-tech SDK's player plug-ins and overlays against real harness players in
 * Robolectric. Their beacons, pings and payloads go to a local MockWebServer whose dispatcher
 * records request paths in order. The play helper builds a player, joins the given plug-in
 * creators to its AdTechPlayerEvents and loads c1. It then emits a test Timeline or, with timeline
 * null, holds playback until the compatibility plug-in reports ready. The plug-ins work on their
 * own thread pools, so playUntil alternates 10 ms steps of the test clock with settle, which waits
 * for those pools to go idle. received waits for beacons to arrive before they are read.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.veltavo.adtech.sdk.R
import com.veltavo.adtech.sdk.ad.ui.ServerSideAdOverlayConfig
import com.veltavo.adtech.sdk.ad.ui.ServerSideAdOverlayCreator
import com.veltavo.player.ui.common.events.OverlayVisibilityEvent
import com.veltavo.player.ui.common.overlay.PlayerOverlayCreator
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.sdk.gemius.GemiusPluginConfig
import com.veltavo.adtech.sdk.gemius.gemius
import com.veltavo.adtech.sdk.pauseads.PauseAdsOverlayConfig
import com.veltavo.adtech.sdk.pauseads.PauseAdsOverlayCreator
import com.veltavo.adtech.sdk.pauseads.pauseAds
import com.veltavo.adtech.sdk.viewability.viewability
import com.veltavo.player.common.core.SeekReason
import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.ui.common.container.ContainerControlCallbacks
import com.veltavo.player.ui.common.events.UiInteraction
import com.veltavo.player.ui.common.events.UiInteractionEvent
import com.veltavo.player.ui.common.overlay.OverlayResult
import com.veltavo.player.ui.common.overlay.OverlayVisibilityChangeResult
import com.veltavo.player.ui.common.overlay.PlayerOverlay
import com.veltavo.player.ui.common.overlay.PlayerOverlayCallbacks
import com.veltavo.player.ui.common.overlay.events.OverlayEventDispatcher
import com.veltavo.player.ui.common.overlay.messaging.OverlayMessage
import com.veltavo.player.ui.common.overlay.messaging.OverlayMessageDispatcher
import com.veltavo.player.ui.common.styling.StylingOverrides
import com.veltavo.player.common.models.PlayheadData
import okio.Buffer
import org.robolectric.Robolectric
import com.veltavo.adtech.common.network.NetworkService
import com.veltavo.adtech.common.network.NetworkServiceConfig
import com.comscore.streaming.StreamingAnalytics
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.comscore.ComscorePluginConfig
import com.veltavo.adtech.sdk.comscore.comscore
import com.veltavo.adtech.sdk.bolt.BoltAdTechSdk
import com.veltavo.adtech.sdk.defaultsdk.DefaultAdTechSdkConfig
import com.veltavo.adtech.sdk.kantar.InitializationError
import com.veltavo.adtech.sdk.kantar.KantarPluginConfig
import com.veltavo.adtech.sdk.kantar.TrackingConsent
import com.veltavo.adtech.sdk.kantar.kantar
import com.veltavo.adtech.sdk.telemetry.TelemetryCollector
import com.veltavo.adtech.sdk.telemetry.TelemetryEvent
import com.veltavo.adtech.sdk.telemetry.TelemetrySpan
import de.spring.mobile.c
import kotlinx.serialization.json.Json
import com.veltavo.adtech.sdk.nielsen.dcr.NielsenDcrPluginConfig
import com.veltavo.adtech.sdk.nielsen.dcr.nielsenDcr
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenInitializationError
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import com.veltavo.adtech.sdk.core.plugin.LinearAdTrackingPluginCreator
import com.veltavo.adtech.sdk.ssaibeaconing.plugin.SSAIBeaconingPluginCreator
import com.veltavo.adtech.sdk.telemetry.RecordingTelemetry
import com.veltavo.adtech.sdk.telemetry.events.AdBreakCompletedEvent
import com.veltavo.adtech.sdk.telemetry.events.AdBreakStartedEvent
import com.veltavo.adtech.sdk.telemetry.events.LinearAdCompletedEvent
import com.veltavo.adtech.sdk.telemetry.events.LinearAdStartedEvent
import com.veltavo.adtech.sdk.videoview.VideoViewPluginCreator
import com.veltavo.adtech.sdk.viewability.ViewabilityPluginCreator
import com.veltavo.player.common.models.timeline.vastdata.EmptyAdBreak
import com.veltavo.player.common.models.timeline.vastdata.NonLinearAdData
import com.veltavo.player.common.models.timeline.vastdata.NonLinearBreakData
import com.veltavo.player.common.models.timeline.vastdata.TimelineData
import com.veltavo.adtech.ssaibeaconing.SsaiBeaconingConfig
import com.veltavo.player.common.events.TimelineUpdatedEvent
import com.veltavo.player.common.events.TimedMetadataEvent
import com.veltavo.player.common.events.TimedMetadataItem
import com.veltavo.player.common.events.PlayerEvents as SdkPlayerEvents
import com.veltavo.player.common.models.StreamMode
import com.veltavo.adtech.verizon.ping.VerizonPing
import io.reactivex.Observable
import android.net.Uri
import com.veltavo.adtech.common.models.DeviceFormFactor
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.sdk.build
import com.veltavo.player.common.models.PlaybackPosition
import com.veltavo.player.common.models.PlaybackSessionConfig
import com.veltavo.player.common.models.StreamProvider
import com.veltavo.player.common.models.timeline.Range
import com.veltavo.player.common.models.timeline.AdBreakRange
import com.veltavo.player.legacy.adtech.LegacyAdTechCallbacks
import org.robolectric.RuntimeEnvironment
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.PlaybackInfoResolver
import com.veltavo.player.common.models.StreamInfo
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import com.veltavo.player.common.models.timeline.RangeBuilder
import com.veltavo.player.common.plugin.PlayerPluginCreator
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.models.timeline.Timeline
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.coordinator.CoordinatorConfig
import com.veltavo.adtech.core.coordinator.CoordinatorFactory
import com.veltavo.adtech.core.coordinator.events.PlayerAdapterEvent
import com.veltavo.adtech.core.models.AdTechTimeline
import com.veltavo.adtech.core.models.AssetType
import com.veltavo.adtech.core.models.PlaybackStartType
import com.veltavo.adtech.core.models.TimedMetadata
import com.veltavo.adtech.core.models.VideoMetadata
import com.veltavo.adtech.core.models.ads.AdBreak
import com.veltavo.adtech.core.modules.ModuleDefinitions
import com.veltavo.adtech.core.modules.events.AdBreaksAddedEvent
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertFalse
import java.util.Collections

/**
 * The ad-tech SDK's plug-ins on a player built the way the app builds it: the plug-ins are created for the player's id
 * and its ad-tech event streams, the player plays a stream whose timeline the test lays on it, and the beacons go to
 * a server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class AdTechHostTest {
    /**
     * Started in init and shut down in tearDown; JUnit makes a new instance, and so a new server,
     * for each test.
     */
    private val server = MockWebServer()
    /**
     * Filled by the dispatcher on the server's threads, hence synchronized; tests read copies
     * through received.
     */
    private val beacons: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * A blank 40x20 bitmap, served as PNG at pause.png so the pause ad has an image to fetch.
     */
    private val pauseImage = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)

    /** The server's answer to a request (its path without the leading slash), when it has one. */
    private var answer: (String) -> String? = { null }

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this runs after
     * server, beacons and pauseImage exist and before network reads the server's URL.
     */
    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Paths are kept without the leading slash, so expectations read like ad1-imp;
                // query strings stay on the path.
                val path = request.path!!.removePrefix("/")
                // Image fetches are answered here before recording, so they never appear among the
                // beacons.
                if (path == "pause.png") return MockResponse().setBody(Buffer().also { pauseImage.compress(Bitmap.CompressFormat.PNG, 100, it.outputStream()) })
                beacons += path
                // Other paths get answer's body when it returns one, otherwise an empty 200.
                return answer(path)?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(200)
            }
        }
        server.start()
    }

    /**
     * Plug-ins that send through this network service reach the dispatcher above.
     */
    private val network = NetworkService(object : NetworkServiceConfig {
        override val baseUrl = server.url("/").toString()
        override val userAgent = "test"
    })

    /**
     * Session metadata with neither an advertising id nor a limit-ad-tracking value; tests that
     * need tracking use tracked or consenting.
     */
    private val session = MutableStateFlow<AdTechSdk.SessionMetadata>(object : AdTechSdk.SessionMetadata {
        override val advertisingId: String? = null
        override val limitAdTracking: Boolean? = null
        override val consentManagementMetadata = object : AdTechSdk.SessionMetadata.ConsentManagementMetadata {}
    })

    @After
    fun tearDown() {
        PlayerHarness.destroyAll()
        // play and some tests set FeatureConfig.values, so it is cleared before the next test.
        FeatureConfig.values = emptyMap()
        server.shutdown()
    }

    /**
     * An absolute URL on the local server; the dispatcher records it as name.
     */
    private fun url(name: String) = server.url("/$name").toString()

    /**
     * A 4 s linear ad whose five beacon URLs are named after it, from name-imp to name-complete,
     * so arrival order shows which quartile fired when.
     */
    private fun ad(name: String) = LinearAdData(
        adId = name,
        beaconEvents = LinearAdData.BeaconEvents(
            impressions = listOf(url("$name-imp")),
            firstQuartiles = listOf(url("$name-q1")),
            midpoints = listOf(url("$name-mid")),
            thirdQuartiles = listOf(url("$name-q3")),
            completes = listOf(url("$name-complete")),
        ),
        duration = 4000,
    )

    /** One second of content, an ad break of two 4 s ads, then one second of content. */
    private fun adTimeline(): Timeline = RangeBuilder().timeline(0, 10_000) {
        content(0, 1000) { chapter(0, 1000) }
        // The break's start and end beacons are slot-start and slot-end; the ads fill it exactly,
        // 1000+4000 and 5000+4000 ending at 9000.
        adBreak(1000, 8000, 0, AdBreakData.AdBreakType.MIDROLL, {
            AdBreakData("break-1", AdBreakData.AdBreakType.MIDROLL, events = AdBreakData.BeaconEvents(listOf(url("slot-start")), listOf(url("slot-end"))))
        }) {
            linearAd(1000, 4000, 0) { ad("ad1") }
            linearAd(5000, 4000, 1) { ad("ad2") }
        }
        // Content resumes at the break's end, 1000 + 8000; the two content ranges sum to 2000 ms,
        // which the Gemius duration test relies on.
        content(9000, 1000) { chapter(9000, 1000) }
    }

    /**
     * A player built with [config] that plays [media] (by default ten seconds) in [view], with the plug-ins [creators]
     * make on it, until [until] holds (by default, to the end).
     */
    private fun play(
        vararg creators: PlayerPluginCreator,
        timeline: Timeline? = adTimeline(),
        stream: (String) -> StreamInfo = { StreamInfo(it) },
        legacyCallbacks: LegacyAdTechCallbacks? = null,
        timedMetadata: ((SdkPlayerEvents) -> Observable<TimedMetadataEvent>)? = null,
        until: (PlayerHarness) -> Boolean = { it.seen<PlaybackEndedEvent>().isNotEmpty() },
        view: ViewGroup? = null,
        config: PlayerConfig? = null,
        media: File = PlayerHarness.wav("ten-seconds", 10_000),
    ): PlayerHarness {
        // Turns the timeline manager feature on for each played stream; tearDown clears it.
        FeatureConfig.values = mapOf("player_enable_timeline_manager" to true)
        // The playback info takes a moment to come, as from the network.
        val resolver = object : PlaybackInfoResolver {
            // Resolves any metadata to one stream, built by stream from media's file URI, so tests
            // can add a provider and timeline payload. The 300 ms delay is counted by the io
            // scheduler, not by the harness's idle steps.
            override fun resolve(metadata: ContentMetadata, playbackSessionId: String?): Single<Playable> =
                Single.just(Playable(metadata.id, listOf(stream(Uri.fromFile(media).toString()))))
                    .delay(300, TimeUnit.MILLISECONDS, Schedulers.io())
        }
        // Built with the caller's config, this resolver and the caller's view.
        val harness = PlayerHarness(config, playbackInfoResolver = resolver, view = view)
        // The player's ad-tech event streams; each plug-in is created over them and joined to the
        // player through them.
        val events = AdTechPlayerEvents.of(harness.player.playerId)
        // A stream whose timeline the compatibility plug-in reads from its playback info starts once the plug-in is
        // ready for it: the player waits for it as the older way has it, since the plug-in builds the timeline on its
        // own thread while the player prepares.
        val held = timeline == null
        // Set when the compatibility plug-in calls onAdTechReady, and read by the first playUntil
        // below.
        var adTechReady = false
        // With a test timeline the caller's callbacks, possibly null, pass through unchanged.
        // Otherwise every call is forwarded to them, and onAdTechReady also records readiness.
        val callbacks = if (!held) legacyCallbacks else object : LegacyAdTechCallbacks {
            override fun onTimelineChanged(timeline: Timeline) { legacyCallbacks?.onTimelineChanged(timeline) }
            override fun onAdTechReady() { adTechReady = true; legacyCallbacks?.onAdTechReady() }
            override fun onRangeChanged(range: Range, isRangeStart: Boolean) { legacyCallbacks?.onRangeChanged(range, isRangeStart) }
            override fun onPlaybackPositionChanged(position: PlaybackPosition) { legacyCallbacks?.onPlaybackPositionChanged(position) }
        }
        // The stream's timed metadata, which the player reads from none of its media, comes from [timedMetadata].
        val pluginEvents = timedMetadata?.let { metadata ->
            object : SdkPlayerEvents by events {
                override val timedMetadataEventObservable = metadata(events)
            }
        } ?: events
        // Each creator makes its plug-in for this player id over pluginEvents and the overlay
        // events, and join attaches it to the player with callbacks.
        creators.forEach { events.join(it.create(harness.player.playerId, pluginEvents, events.overlayEvents), harness.player, callbacks) }
        // The plug-ins start listening on their own threads, as they do while the app sets its player up.
        settle()
        // A held stream loads without starting, so playback begins only once the plug-in is ready;
        // a stream with a test timeline loads and plays at once.
        harness.player.load(ContentMetadata("c1"), !held)
        // A test timeline needs readiness alone; a held stream needs readiness and adTechReady as
        // well.
        harness.playUntil { harness.seen<PlaybackReadyEvent>().isNotEmpty() && (!held || adTechReady) }
        // Starts the held stream now that its timeline is in place.
        if (held) harness.player.play()
        // The test timeline is emitted only after PlaybackReadyEvent, on the bus of the player's
        // Koin scope.
        if (timeline != null) {
            PlayerDi.koin().getScope(PlayerDi.scopeIdOf(harness.player.playerId)).get<PlayerEventBus>()
                .emit(TimelineUpdatedEvent(timeline))
        }
        // The default condition is PlaybackEndedEvent; the harness is returned so callers can keep
        // driving it.
        harness.playUntil { until(harness) }
        return harness
    }

    /**
     * Runs the test clock in 10 ms steps until [condition] holds (within 30 s of it); after each step the plug-ins'
     * threads follow the playhead before the next, as they keep up with it on a device.
     */
    private fun PlayerHarness.playUntil(condition: () -> Boolean) {
        // 3000 steps of 10 ms cap the wait at 30 s of test clock. The condition is checked before
        // each step, so one already met costs no time.
        repeat(3000) {
            if (condition()) return
            idle(10)
            // Settling after every step lets the plug-ins' threads process each 10 ms of events
            // before the clock moves again.
            settle()
        }
        // On timeout the failure lists the simple class names of the events seen, to show where
        // playback stopped.
        fail("not reached in 30 s of playing; events: ${events.map { it.javaClass.simpleName }}")
    }

    /**
     * Waits until the plug-ins' threads (the coroutine and RxJava pools, the HTTP client's) have run what the
     * player's events gave them: each of them is seen waiting for work several times in a row.
     */
    private fun settle() {
        // Gives up without failing after 30 s of wall clock; the callers' later assertions then
        // report what is missing.
        val end = System.currentTimeMillis() + 30_000
        var idle = 0
        // A thread is busy when its name starts with a pool prefix and it is neither WAITING nor
        // TIMED_WAITING. Three idle polls in a row, 2 ms apart, end the wait, and any busy poll
        // resets the count to zero.
        while (idle < 3 && System.currentTimeMillis() < end) {
            val busy = Thread.getAllStackTraces().keys.any { thread ->
                pools.any { thread.name.startsWith(it) } &&
                    thread.state != Thread.State.WAITING && thread.state != Thread.State.TIMED_WAITING
            }
            idle = if (busy) 0 else idle + 1
            Thread.sleep(2)
        }
    }

    /**
     * Thread-name prefixes of the coroutine default dispatcher, RxJava's computation, cached and
     * single schedulers, and OkHttp's dispatcher, as settle matches them.
     */
    private val pools =
        listOf("DefaultDispatcher-worker", "RxComputationThreadPool", "RxCachedThreadScheduler", "RxSingleScheduler", "OkHttp Dispatcher")

    /**
     * The SSAI beaconing plug-in over the untracked session, with both config flags on, sending
     * through network.
     */
    private fun ssaiBeaconing() = SSAIBeaconingPluginCreator(session, config = SsaiBeaconingConfig(true, true), networkService = network)

    /** The beacons the server got once [count] came (or half a minute passed) and the plug-ins had nothing left to send. */
    private fun received(count: Int): List<String> {
        // Polls every 20 ms until count paths have arrived or 30 s pass. It then settles, so
        // requests still in flight land too; the returned copy can hold more than count.
        val end = System.currentTimeMillis() + 30_000
        while (beacons.size < count && System.currentTimeMillis() < end) Thread.sleep(20)
        settle()
        return beacons.toList()
    }

    @Test
    fun `a break of two linear ads played through sends its beacons in order and reports the break and each ad`() {
        // A synchronized list, since the plug-ins emit telemetry from their threads.
        val telemetry = RecordingTelemetry(Collections.synchronizedList(mutableListOf()))
        // Plays adTimeline to its end.
        play(ssaiBeaconing(), LinearAdTrackingPluginCreator(session, telemetry = telemetry))

        // Each ad's beacons fire at its start, quarters and end, for ad1 at 1000, 2000, 3000, 4000
        // and 5000 ms. slot-start comes before ad1's impression and slot-end after ad2's
        // completion.
        assertEquals(
            listOf(
                "slot-start", "ad1-imp", "ad1-q1", "ad1-mid", "ad1-q3", "ad1-complete",
                "ad2-imp", "ad2-q1", "ad2-mid", "ad2-q3", "ad2-complete", "slot-end",
            ),
            received(12),
        )
        // The second ad's completion and the break's end are reported a moment after the last beacon is sent.
        val end = System.currentTimeMillis() + 30_000
        // Waits up to 30 s of wall clock for AdBreakCompletedEvent.
        while (telemetry.events.toList().none { it is AdBreakCompletedEvent } && System.currentTimeMillis() < end) Thread.sleep(20)
        // Only these four event types are compared, so other telemetry cannot disturb the expected
        // order.
        val tracked = setOf(AdBreakStartedEvent::class, LinearAdStartedEvent::class, LinearAdCompletedEvent::class, AdBreakCompletedEvent::class)
        assertEquals(
            listOf("AdBreakStartedEvent", "LinearAdStartedEvent", "LinearAdCompletedEvent", "LinearAdStartedEvent", "LinearAdCompletedEvent", "AdBreakCompletedEvent"),
            telemetry.events.toList().filter { it::class in tracked }.map { it::class.simpleName },
        )
    }

    @Test
    fun `a stop inside an ad ends it without its completion or the break's end`() {
        // 2500 ms lies inside ad1 (1000-5000), past its first quartile at 2000 and before its
        // midpoint at 3000.
        val harness = play(ssaiBeaconing(), until = { h ->
            h.seen<PlaybackProgressEvent>().any { it.playheadData.streamPlayheadMs >= 2500 }
        })
        harness.player.stop()
        // 500 ms of test clock and a settle give the plug-in time to send anything the stop
        // triggers.
        harness.idle(500)
        settle()

        // Only the break start, ad1's impression and its first quartile arrive: no ad1-complete
        // and no slot-end.
        assertEquals(listOf("slot-start", "ad1-imp", "ad1-q1"), received(3))
    }

    @Test
    fun `a played stream sends its video-view beacons as content is watched and a viewable impression once the ad was on screen`() {
        // Six seconds of content, a 3 s ad that counts as viewed after 1 s on screen, then one second of content.
        val data = object : TimelineData {
            // TimelineData carrying only the video-view URL; the other collections are empty.
            override val nonLinearBreakData = emptyList<NonLinearBreakData>()
            override val nonLinearAdData = emptyList<NonLinearAdData>()
            override val emptyAdBreaks = emptyList<EmptyAdBreak>()
            override val streamProviderSessionId: String? = null
            override val videoViewUrls = listOf(url("vv?s=1"))
        }
        // One viewable-impression rule with an in-screen time of 1.0 and separate viewable and
        // not-viewable URLs.
        val viewed = LinearAdData(
            adId = "ad",
            viewableImpressions = listOf(
                LinearAdData.ViewableImpression(inScreenTime = 1.0, viewable = listOf(url("viewable")), notViewable = listOf(url("not-viewable"))),
            ),
            duration = 3000,
        )
        // Content 0-6000, the 3 s ad at 6000-9000, then content 9000-10000, with data attached as
        // the timeline's data.
        val timeline = RangeBuilder().timeline(0, 10_000, timelineData = { data }) {
            content(0, 6000) { chapter(0, 6000) }
            adBreak(6000, 3000, 0, AdBreakData.AdBreakType.MIDROLL, { AdBreakData("break-1", AdBreakData.AdBreakType.MIDROLL) }) {
                linearAd(6000, 3000, 0) { viewed }
            }
            content(9000, 1000) { chapter(9000, 1000) }
        }
        // The video-view creator takes the network service; the viewability creator takes its
        // apiFactory.
        play(VideoViewPluginCreator(network), ViewabilityPluginCreator(network.apiFactory), timeline = timeline)

        // The video-view beacons keep the URL's s=1 and add ct and init. viewable is sent and
        // not-viewable never is, since the whole list is compared.
        assertEquals(listOf("vv?s=1&ct=0&init=1", "vv?s=1&ct=5&init=0", "viewable"), received(3))
    }

    /**
     * A GPS playback response of [length] ms: content to [at], a break of two ads of [adMs] each (the first
     * skippable after [skipOffset] seconds, when given), then content.
     */
    private fun gpsResponse(at: Long = 1000, adMs: Long = 4000, length: Long = 10_000, skipOffset: Long? = null): String {
        // skipOffset is written only when skip is given, so only the ads given one carry it; the
        // impression URL is name-imp.
        fun ad(name: String, offset: Long, skip: Long? = null) =
            """{"adId":"$name","timeOffset":$offset,"duration":$adMs,${skip?.let { "\"skipOffset\":$it," }.orEmpty()}""" +
                """"tracking":{"impression":["${url("$name-imp")}"]}}"""
        // A chapter start whose ad and content trigger times are both offset; chapterDuration is
        // written as a decimal.
        fun chapter(index: Int, offset: Long, duration: Long) =
            """{"metadata":{"type":"chapter","action":"start","chapterIndex":$index,"chapterDuration":$duration.0},"triggerTimes":{"ad":$offset,"content":$offset}}"""
        // With the defaults, end = 1000 + 2 * 4000 = 9000. Chapter 0 covers 0-1000, the break
        // 1000-9000 with ads at 1000 and 5000, and chapter 1 covers 9000-10000.
        val end = at + 2 * adMs
        // Only ad1 gets skipOffset; ad2 starts adMs after it.
        return """{"adInfo":{"title":"session-1","adBreaks":[{"id":"break-1","type":"midroll","timeOffset":$at,"duration":${2 * adMs},""" +
            """"ads":[${ad("ad1", at, skipOffset)},${ad("ad2", at + adMs)}]}]},"timelineEntries":[${chapter(0, 0, at)},${chapter(1, end, length - end)}]}"""
    }

    @Test
    fun `the SDK's compatibility plug-in lays the stream's GPS timeline on the player, signals readiness, then each range as the playhead enters it`() {
        // The SDK with no modules added by the builder block; its player plug-in creators are all
        // played.
        val sdk = AdTechSdk.build(RuntimeEnvironment.getApplication(), DeviceType.Android(DeviceFormFactor.MOBILE_PHONE), session)
        // Synchronized because the callbacks run on the plug-ins' threads.
        val signals: MutableList<String> = Collections.synchronizedList(mutableListOf())
        val callbacks = object : LegacyAdTechCallbacks {
            override fun onTimelineChanged(timeline: Timeline) {
                signals += "timeline ${timeline.durationMs}"
            }

            override fun onAdTechReady() {
                signals += "ready"
            }

            // The first chapter may be joined past its start, as the player reports its playhead once playing.
            override fun onRangeChanged(range: Range, isRangeStart: Boolean) {
                // isRangeStart is appended only for ranges past 0, so the first chapter reads the
                // same whether it was entered at its start or later.
                signals += "${range::class.simpleName} ${range.startTimeMs}" + if (range.startTimeMs > 0) " $isRangeStart" else ""
            }

            override fun onPlaybackPositionChanged(position: PlaybackPosition) {
                // Seeks are recorded too, so an unexpected position change shows up in the
                // compared list.
                signals += "seek $position"
            }
        }
        // timeline = null makes play hold the stream until onAdTechReady, and the GPS payload is
        // the only source of its timeline.
        play(
            *sdk.playerPluginCreators.toTypedArray(),
            timeline = null,
            stream = { StreamInfo(it, provider = StreamProvider.GPS, timelinePayload = gpsResponse()) },
            legacyCallbacks = callbacks,
        )

        // 10000 is the payload's length; the ranges follow at 0, 1000, 5000 and 9000, as
        // gpsResponse computes them.
        assertEquals(
            listOf(
                "timeline 10000", "ready", "ChapterRange 0", "LinearAdRange 1000 true", "LinearAdRange 5000 true",
                "ChapterRange 9000 true",
            ),
            signals.toList(),
        )
        // The timeline reached the player: its SSAI beaconing plug-in sent the ads' impressions.
        assertEquals(listOf("ad1-imp", "ad2-imp"), received(2))
    }

    @Test
    fun `released in the background and reloaded, a GPS stream comes back where it was, with its break told and beaconed`() {
        val sdk = AdTechSdk.build(RuntimeEnvironment.getApplication(), DeviceType.Android(DeviceFormFactor.MOBILE_PHONE), session)
        val told: MutableList<String> = Collections.synchronizedList(mutableListOf())
        // Counts onTimelineChanged calls; backgroundAt resets it so it sees the reload's timeline.
        var laid = 0
        val callbacks = object : LegacyAdTechCallbacks {
            override fun onTimelineChanged(timeline: Timeline) { laid++ }
            override fun onAdTechReady() = Unit
            // Only range starts are recorded, by class and start.
            override fun onRangeChanged(range: Range, isRangeStart: Boolean) { if (isRangeStart) told += "${range::class.simpleName} ${range.startTimeMs}" }
            override fun onPlaybackPositionChanged(position: PlaybackPosition) = Unit
        }
        // film-a: content 0-3 s, a break of two 2 s ads (ad1, ad2) at 3-7 s, content 7-14 s; released in the background.
        val releasing = PlayerBuilder(PlayerHarness.TestHost()).config.copy(lifecycleEventParam = LifecycleEventParam(true, true))
        // gpsResponse(3000, 2000, 14_000) has end = 3000 + 4000 = 7000, so ads at 3000 and 5000
        // and chapters 0-3000 and 7000-14000. Plays only to the first progress event.
        val harness = play(
            *sdk.playerPluginCreators.toTypedArray(),
            timeline = null,
            stream = { StreamInfo(it, provider = StreamProvider.GPS, timelinePayload = gpsResponse(3000, 2000, 14_000)) },
            legacyCallbacks = callbacks,
            until = { it.seen<PlaybackProgressEvent>().isNotEmpty() },
            config = releasing,
            media = PlayerHarness.wav("film-a", 14_000),
        )
        // Pauses, seeks with SeekSource.APP, and waits for a SeekCompletedEvent at exactly ms.
        fun pausedAt(ms: Long) {
            harness.player.pause()
            harness.player.seek(PlaybackPosition.StreamPlaybackPosition(ms), SeekSource.APP)
            harness.playUntil { harness.seen<SeekCompletedEvent>().any { it.positionMs == ms } }
        }
        /** Released in the background at [ms], the player comes back there once the reload's timeline is laid. */
        fun backgroundAt(ms: Long) {
            pausedAt(ms)
            // Counted now so the reload's own PlaybackReadyEvent can be told apart from earlier
            // ones.
            val ready = harness.seen<PlaybackReadyEvent>().size
            laid = 0
            told.clear()
            // Dropping the host's lifecycle to CREATED and back to RESUMED sends the player to the
            // background and back.
            harness.host.registry.currentState = Lifecycle.State.CREATED
            harness.host.registry.currentState = Lifecycle.State.RESUMED
            // Waits for both a new PlaybackReadyEvent and a timeline laid after the reload.
            harness.playUntil { harness.seen<PlaybackReadyEvent>().size > ready && laid > 0 }
            harness.idle(300)
            // After 300 ms more the engine must stand exactly where it was paused.
            assertEquals(ms, harness.wrapper.exoPlayer!!.currentPosition)
        }
        // 2000 lies in the first chapter, before the break, so playing on crosses every range.
        backgroundAt(2000)
        harness.player.play()
        harness.playUntil { harness.seen<PlaybackProgressEvent>().any { it.playheadData.streamPlayheadMs >= 9000 } }
        // After the reload each range start is told once, in stream order: 0, 3000, 5000, 7000.
        assertEquals(listOf("ChapterRange 0", "LinearAdRange 3000", "LinearAdRange 5000", "ChapterRange 7000"), told.toList())

        // From 9300 (content 5300), a skip of +3000 held for 0.5 s (on a test clock) moves 1500 ms of content on.
        pausedAt(9300)
        harness.holdSkip(3000L, 500)
        // Counted before skipStop, so the wait below needs the seek that skipStop makes.
        val seeks = harness.seen<SeekCompletedEvent>().size
        harness.player.skipStop(false)
        harness.playUntil { harness.seen<SeekCompletedEvent>().size > seeks }
        assertEquals(10_800L, harness.seen<SeekCompletedEvent>().last().positionMs)

        // 10000 lies in the last chapter; the server must hold just the two impressions from the
        // first pass, neither repeated after either reload.
        backgroundAt(10_000)
        assertEquals(listOf("ad1-imp", "ad2-imp"), received(2))
    }

    /** A user who may be tracked. */
    private val tracked = MutableStateFlow<AdTechSdk.SessionMetadata>(object : AdTechSdk.SessionMetadata {
        override val advertisingId: String? = null
        override val limitAdTracking: Boolean? = false
        override val consentManagementMetadata = object : AdTechSdk.SessionMetadata.ConsentManagementMetadata {}
    })

    /**
     * Only the publisher and player fields are set; the optional ids stay null.
     */
    private val comscoreConfig = object : ComscorePluginConfig {
        override val publisherId = "pub-1"
        override val publisherName = "Publisher"
        override val playerName = "player"
        override val appVersion = "1.0"
        override val clientNumber: Int? = null
        override val projectId: String? = null
        override val site: String? = null
        override val vSite: String? = null
        override val subSite: String? = null
    }

    @Test
    fun `the Comscore module the builder adds to the compatibility plug-in reports a GPS stream's content and ads to comScore`() {
        // StreamingAnalytics.sessions is shared between tests, so it is cleared before the single
        // session this test expects.
        StreamingAnalytics.sessions.clear()
        val sdk = AdTechSdk.build(RuntimeEnvironment.getApplication(), DeviceType.Android(DeviceFormFactor.MOBILE_PHONE), tracked) {
            comscore(comscoreConfig)
        }
        play(
            *sdk.playerPluginCreators.toTypedArray(),
            timeline = null,
            stream = { StreamInfo(it, provider = StreamProvider.GPS, timelinePayload = gpsResponse()) },
        )
        // single fails if the stream opened no session or more than one.
        val session = StreamingAnalytics.sessions.single()
        val end = System.currentTimeMillis() + 5_000
        // Up to 5 s of wall clock for the 14 calls the list below expects.
        while (session.calls.size < 14 && System.currentTimeMillis() < end) Thread.sleep(50)

        val calls = session.calls.toList()
        // Each call's braced argument part is stripped, so call names and plain arguments are
        // compared.
        assertEquals(
            listOf(
                "createPlaybackSession()", "setMetadata(content)", "startFromPosition(0)", "notifyPlay()",
                "notifyEnd()", "setMetadata(ad)", "notifyPlay()", "notifyEnd()", "setMetadata(ad)", "notifyPlay()",
                "notifyEnd()", "setMetadata(content)", "notifyPlay()", "notifyEnd()",
            ),
            calls.map { it.replace(Regex(" \\{.*\\}"), "") },
        )
    }

    /** The SDK's telemetry as a collector gets it: the spans ended. */
    private class EndedSpans : TelemetryCollector {
        override var allowedBeaconRegex: DefaultAdTechSdkConfig.Features.AdtechInstrumentation.AllowedBeaconRegex? = null
        override var jsonEncoder: Json? = null
        val spans: MutableList<TelemetrySpan> = Collections.synchronizedList(mutableListOf())

        /**
         * Loose events are dropped; the tests read the events inside ended spans.
         */
        override fun collectEvent(event: TelemetryEvent) = Unit

        override fun collectTrace(span: TelemetrySpan) {
            // Spans arrive from the SDK's threads, hence the synchronized list.
            spans += span
        }
    }

    /** Plays the GPS stream to the SDK's plug-ins with the Kantar module that `kantar(config, legacy = true)` adds. */
    private fun playWithKantarModule(
        config: KantarPluginConfig,
        telemetry: EndedSpans,
        sessionConfig: PlaybackSessionConfig? = null,
        until: () -> Boolean = { c.measured.none { it.isRunning } }, // the stream's end reaches the module a moment later
    ) {
        c.measured.clear()
        // Session metadata with performance consent, passed both to build and to kantar.
        val tracked = MutableStateFlow<BoltAdTechSdk.SessionMetadata>(object : BoltAdTechSdk.SessionMetadata {
            override val advertisingId: String? = null
            override val limitAdTracking: Boolean? = false
            override val consentManagementMetadata = object : AdTechSdk.SessionMetadata.ConsentManagementMetadata {
                override val performance = true
            }
        })
        // Console logging is off and telemetry goes to the given collector; kantar is added with
        // legacy = true.
        val sdk = AdTechSdk.build(RuntimeEnvironment.getApplication(), DeviceType.Android(DeviceFormFactor.MOBILE_PHONE), tracked) {
            logTelemetryToConsole = false
            addTelemetryCollector(telemetry)
            kantar(config, tracked, legacy = true)
        }
        // After play returns at the stream's end, playing goes on until until holds.
        play(
            *sdk.playerPluginCreators.toTypedArray(),
            timeline = null,
            stream = { StreamInfo(it, playbackSessionConfig = sessionConfig, provider = StreamProvider.GPS, timelinePayload = gpsResponse()) },
        ).playUntil(until)
    }

    @Test
    fun `the Kantar module the builder adds to the compatibility plug-in measures a GPS stream's content and ads with the Kantar SDK`() {
        val telemetry = EndedSpans()
        playWithKantarModule(KantarPluginConfig(KantarPluginConfig.Site("dr-site", "vod", "live", "dk"), "app", "player", null), telemetry)

        // Denmark's content stream (the content has no title or ids here) for its two chapters' length, each ad's for
        // its own, each stopped as the next starts, the last as the stream ends.
        val content = "vod/NULL/null/NULL/NULL/NULL/NULL/NULL"
        val ad = "vod/NULL/ad/NULL/NULL/NULL"
        assertEquals(
            listOf("$content 2000", "$ad 4000", "$ad 4000", "$content 2000"),
            c.measured.map { "${it.attributes["stream"]} ${it.duration}" },
        )
        assertEquals(listOf(false, false, false, false), c.measured.map { it.isRunning })
        // single fails unless exactly one playback-session span ended.
        val session = telemetry.spans.single { it.spanName == "com.ralranex.adtech.kantar.playbackSession" }
        assertEquals(
            listOf("TrackingConsent", "ChannelDelineation", "ChannelDelineation"),
            session.events.map { it.logRecord::class.simpleName },
        )
    }

    @Test
    fun `the Kantar module measures no stream whose playback session turns Kantar off, and its trace tells why`() {
        val telemetry = EndedSpans()
        // A playback session config that turns the kantar feature off for this stream.
        val kantarOff = PlaybackSessionConfig(listOf(PlaybackSessionConfig.Feature("kantar", enabled = false)))
        // Plays until the playback-session span has ended, instead of the default condition.
        playWithKantarModule(KantarPluginConfig(KantarPluginConfig.Site("dr-site", "vod", "live", "dk"), "app", "player", null), telemetry, kantarOff) {
            telemetry.spans.any { it.spanName == "com.ralranex.adtech.kantar.playbackSession" }
        }

        assertEquals(emptyList<Any>(), c.measured.toList())
        val session = telemetry.spans.single { it.spanName == "com.ralranex.adtech.kantar.playbackSession" }
        // The span's one event is TrackingConsent, with capabilityEnabled and consented false
        // while clientSideTrackingConsent is true.
        assertEquals(
            TrackingConsent.Attributes(ageRestricted = false, capabilityEnabled = false, clientSideTrackingConsent = true, consented = false),
            (session.events.single().logRecord as TrackingConsent).attributes,
        )
    }

    @Test
    fun `a Kantar config that fails the module's checks adds no module, and its trace tells why`() {
        val telemetry = EndedSpans()
        // The second argument, the one the error names as appName, is empty here.
        playWithKantarModule(KantarPluginConfig(KantarPluginConfig.Site("dr-site", "vod", "live", "dk"), "", "player", null), telemetry)

        assertEquals(emptyList<Any>(), c.measured.toList())
        // Only the build-configuration span ends, holding one InitializationError.
        val trace = telemetry.spans.single()
        assertEquals("com.ralranex.adtech.kantar.buildConfiguration", trace.spanName)
        assertEquals(
            listOf("Could not initialize Kantar measurement: appName is empty"),
            trace.events.map { (it.logRecord as InitializationError).attributes.errorMessage },
        )
    }

    /** A user who may be tracked and consents to performance measurement. */
    private val consenting = MutableStateFlow<AdTechSdk.SessionMetadata?>(object : AdTechSdk.SessionMetadata {
        override val advertisingId: String? = "advertising-1"
        override val limitAdTracking: Boolean? = false
        override val consentManagementMetadata = object : AdTechSdk.SessionMetadata.ConsentManagementMetadata {
            override val performance = true
        }
    })

    /**
     * The EMM endpoint is url("emm/") with a literal {sessionid} placeholder after it, so the
     * server records emm/ and then the session; payloads go to dcr.
     */
    private fun nielsenConfig(region: String) = NielsenDcrPluginConfig(
        region = region, applicationId = "app-1", eventEndpoint = url("dcr"), emmPingEndpoint = url("emm/") + "{sessionid}",
        channelMap = null, applicationName = "App",
    )

    /** Plays the GPS stream to the SDK's plug-ins with the Nielsen DCR module that `nielsenDcr(config, true)` adds. */
    private fun playWithNielsenModule(region: String, telemetry: EndedSpans, until: () -> Boolean = { true }) {
        // Built over consenting, so payloads carry its advertising id.
        val sdk = AdTechSdk.build(RuntimeEnvironment.getApplication(), DeviceType.Android(DeviceFormFactor.MOBILE_PHONE), consenting) {
            logTelemetryToConsole = false
            addTelemetryCollector(telemetry)
            nielsenDcr(nielsenConfig(region), enableNielsenModule = true)
        }
        play(
            *sdk.playerPluginCreators.toTypedArray(),
            timeline = null,
            stream = { StreamInfo(it, provider = StreamProvider.GPS, timelinePayload = gpsResponse()) },
        ).playUntil(until)
    }

    /**
     * Waits for at least two beacons, then keeps the EMM and DCR paths in arrival order.
     */
    private fun nielsenRequests() = received(2).filter { it.startsWith("emm/") || it.startsWith("dcr/") }

    /**
     * Walks every key but the last as nested objects, failing if one is missing, then returns the
     * last key's primitive content or null; for example text("metadata", "content", "assetid").
     */
    private fun JsonObject.text(vararg path: String): String? =
        path.dropLast(1).fold(this) { json, key -> json[key]!!.jsonObject }[path.last()]?.jsonPrimitive?.content

    /** A Nielsen DCR payload as its type, position, event and ad. */
    private fun JsonObject.reported(): String {
        // The ad's asset id when metadata.ad is an object, else empty; trim then drops the
        // trailing space left on content payloads.
        val ad = (getValue("metadata").jsonObject["ad"] as? JsonObject)?.text("assetid").orEmpty()
        return "${text("type")} ${text("position")} ${text("event")} $ad".trim()
    }

    @Test
    fun `the Nielsen DCR module the builder adds to the compatibility plug-in sends a GPS stream's EMM ping and payloads in order`() {
        val telemetry = EndedSpans()
        val sessionSpan = "com.ralranex.adtech.nielsendcr.playbackSession"
        // Plays until some beacon contains the encoded complete marker and the session span has
        // ended.
        playWithNielsenModule("dk", telemetry) { beacons.any { "%22complete%22" in it } && telemetry.spans.any { it.spanName == sessionSpan } }

        val requests = nielsenRequests()
        // The EMM ping of the new Nielsen session, then each payload to the app's path under that session.
        assertEquals("emm", requests.first().substringBefore('/'))
        // The session id is the rest of the EMM path; each payload must then go to dcr/app-1 under
        // that session.
        val session = requests.first().removePrefix("emm/")
        val payloads = requests.drop(1).map {
            assertEquals("dcr/app-1/$session/a", it.substringBefore('?'))
            // The payload is the b query parameter, read through HttpUrl so it is decoded before
            // parsing.
            Json.parseToJsonElement(server.url("/$it").queryParameter("b")!!).jsonObject
        }
        // The first chapter's start and end, each ad's start and end, the last chapter's start, then the last position
        // and the completion, as the module's events reach the plug-in's interactor and payload builders.
        assertEquals(
            listOf(
                "content 0 playhead", "content 1 playhead", "ad 0 playhead ad1", "ad 4 playhead ad1", "ad 0 playhead ad2",
                "ad 4 playhead ad2", "content 1 playhead", "content 2 playhead", "content 2 complete",
            ),
            payloads.map { it.reported() },
        )
        // Every payload names content c1 and the advertising id from consenting.
        assertEquals(setOf("c1"), payloads.map { it.text("metadata", "content", "assetid") }.toSet())
        assertEquals(setOf("advertising-1"), payloads.map { it.text("devInfo", "devId") }.toSet())
        // The stream's trace: its tracking consent, then its channel delineation as the plug-in logs it.
        val trace = telemetry.spans.single { it.spanName == sessionSpan }
        assertEquals(listOf("NielsenTrackingConsent", "NielsenChannelDelineation"), trace.events.map { it.logRecord::class.simpleName })
    }

    @Test
    fun `a Nielsen DCR config that fails the compatibility config's checks adds no module, and its trace tells why`() {
        val telemetry = EndedSpans()
        // With the default until, the helper returns as soon as play does.
        playWithNielsenModule("us", telemetry)

        // nielsenRequests still waits up to 30 s for two beacons before finding none.
        assertEquals(emptyList<String>(), nielsenRequests())
        val trace = telemetry.spans.single { it.spanName.endsWith("nielsendcr.buildConfiguration") }
        assertEquals(
            listOf("Could not initialize Nielsen DCR: us is not a valid region"),
            trace.events.map { (it.attributes as NielsenInitializationError.Attributes).errorMessage },
        )
    }

    /** A stream's forecast chapters (GPS or Wisteria): content to 2 s and from 6 s to the end, a gap between. */
    private fun chapters(): String {
        // The same chapter entry format as gpsResponse uses.
        fun chapter(index: Int, offset: Long, duration: Long) =
            """{"metadata":{"type":"chapter","action":"start","chapterIndex":$index,"chapterDuration":$duration.0},"triggerTimes":{"ad":$offset,"content":$offset}}"""
        // Chapter 0 covers 0-2000 and chapter 1 covers 6000-10000, leaving 2000-6000 for a break.
        return "[${chapter(0, 0, 2000)},${chapter(1, 6000, 4000)}]"
    }

    /**
     * Waits for three beacons and keeps those starting with a given name. It drops the fraction
     * after any equals-sign number, so playerTime=3.042 becomes playerTime=3.
     */
    private fun adRequests(vararg names: String) =
        received(3).filter { path -> names.any { path.startsWith(it) } }.map { it.replace(Regex("(=\\d+)\\.\\d+"), "$1") }

    @Test
    fun `the Verizon ping module pings a stream's ad server as it plays, adds the ad break the answer tells of, and pings again when asked`() {
        // The start ping gets a 4 s break at 2 s, filling the chapters' gap, and a nextTime of
        // 3.0; any later ping gets -1.
        answer = { path ->
            when {
                path.startsWith("ping?ev=start") ->
                    """{"nextTime":3.0,"ads":{"breaks":[{"id":"break-1","position":"midroll","timeOffset":2.0,"duration":4.0,""" +
                        """"ads":[{"id":"pinged-ad","timeOffset":2.0,"duration":4.0,"events":{"impression":["${url("pinged-ad-imp")}"]}}]}]}}"""
                path.startsWith("ping") -> """{"nextTime":-1.0}"""
                else -> null
            }
        }
        val sdk = AdTechSdk.build(RuntimeEnvironment.getApplication(), DeviceType.Android(DeviceFormFactor.MOBILE_PHONE), session) {
            // legacyCompatibility receives the VerizonPing module with both beaconing flags and
            // network.
            legacyCompatibility { addModule(VerizonPing.create(SsaiBeaconingConfig(true, true), network)) }
        }
        // The forecast chapters, a session id, and a ping URL template with ev, playerTime and ft
        // variables.
        val wisteria = """{"forecastTimeline":${chapters()},"vendorAttributes":{"sessionId":"s1","pingUrl":"${url("ping")}{?ev,playerTime,ft}"}}"""
        play(
            *sdk.playerPluginCreators.toTypedArray(),
            timeline = null,
            stream = { StreamInfo(it, provider = StreamProvider.WISTERIA, timelinePayload = wisteria) },
        )

        // The start's answer put its break on the timeline, so the SSAI beaconing plug-in sent its ad's impression;
        // it asked to be pinged at 3 s (the coordinator's playhead may pass it by a heartbeat or more under load), and
        // that ping's answer (-1) ended the pinging.
        val requests = adRequests("ping", "pinged-ad")
        // The start ping comes first, at playerTime 0.
        assertEquals("ping?ev=start&playerTime=0", requests.first())
        // The rest are the one timed ping and the pinged ad's impression, which may come in either
        // order, hence sorted.
        assertEquals(listOf("ping", "pinged-ad-imp"), requests.drop(1).map { it.substringBefore("?playerTime") }.sorted())
        // The timed ping's playerTime is at least 3, the nextTime asked for.
        assertTrue(requests.single { it.startsWith("ping?playerTime=") }.substringAfter('=').toInt() >= 3)
    }

    @Test
    fun `a seek ping tells where the seek began, and of its answer's breaks only those from there on that the timeline lacks join it`() {
        // A half-second break with one ad, both at `at` seconds.
        fun adBreak(name: String, at: Double) =
            """{"id":"$name","position":"midroll","timeOffset":$at,"duration":0.5,"ads":[{"id":"$name-ad","timeOffset":$at,"duration":0.5}]}"""
        answer = { path ->
            when {
                // The start answer gives the known break at 5 s; the seek answer repeats it
                // between one before and one after.
                path.startsWith("ping?ev=start") -> """{"nextTime":60.0,"ads":{"breaks":[${adBreak("known", 5.0)}]}}"""
                path.startsWith("ping?ev=seek") ->
                    """{"nextTime":60.0,"ads":{"breaks":[${adBreak("before", 0.5)},${adBreak("known", 5.0)},${adBreak("after", 5.5)}]}}"""
                else -> null
            }
        }
        val breaks: MutableList<List<Long>> = Collections.synchronizedList(mutableListOf())
        val callbacks = object : LegacyAdTechCallbacks {
            override fun onTimelineChanged(timeline: Timeline) {
                // Records each laid timeline's ad-break starts; the last one laid is checked.
                breaks += timeline.children.filterIsInstance<AdBreakRange>().map { it.startTimeMs }
            }

            override fun onAdTechReady() = Unit

            override fun onRangeChanged(range: Range, isRangeStart: Boolean) = Unit

            override fun onPlaybackPositionChanged(position: PlaybackPosition) = Unit
        }
        val sdk = AdTechSdk.build(RuntimeEnvironment.getApplication(), DeviceType.Android(DeviceFormFactor.MOBILE_PHONE), session) {
            legacyCompatibility { addModule(VerizonPing.create(SsaiBeaconingConfig(true, true), network)) }
        }
        val wisteria = """{"forecastTimeline":${chapters()},"vendorAttributes":{"sessionId":"s1","pingUrl":"${url("ping")}{?ev,playerTime,ft}"}}"""
        val harness = play(
            *sdk.playerPluginCreators.toTypedArray(),
            timeline = null,
            stream = { StreamInfo(it, provider = StreamProvider.WISTERIA, timelinePayload = wisteria) },
            legacyCallbacks = callbacks,
            until = { it.seen<PlaybackProgressEvent>().any { progress -> progress.playheadData.streamPlayheadMs >= 1000 } },
        )
        // A user seek to 4500; once adRequests drops the fraction, its playerTime reads 4.
        harness.player.seek(PlaybackPosition.StreamPlaybackPosition(4500), SeekSource.USER)
        harness.playUntil { harness.seen<PlaybackEndedEvent>().isNotEmpty() }

        // The seek began at 1 s or a little later, as the coordinator's playhead had it.
        val requests = adRequests("ping")
        // Cut at &ft= so the seek's origin is checked separately.
        assertEquals(listOf("ping?ev=start&playerTime=0", "ping?ev=seek&playerTime=4"), requests.map { it.substringBefore("&ft=") })
        // ft, where the seek began in whole seconds, must lie in 1..4.
        assertTrue(requests.last().substringAfter("ft=").toInt() in 1..4)
        // before at 500 ms lies ahead of the seek's origin and is left out, known at 5000 is not
        // added twice, and after joins at 5500.
        assertEquals(listOf(5000L, 5500L), breaks.last())
    }

    @Test
    fun `the AdSparx module fetches the ad metadata a live stream's timed metadata points to and adds its ad break`() {
        // Only the adsparx path is answered: one break at 2000 lasting 4000, with a single ad and
        // its impression URL.
        answer = { path ->
            if (path != "adsparx") {
                null
            } else {
                """{"adBreaks":[{"id":"live-break","timeOffset":2000,"duration":4000,"ads":[{"adId":"live-ad","timeOffset":2000,""" +
                    """"duration":4000,"tracking":{"impression":["${url("live-ad-imp")}"]}}]}]}"""
            }
        }
        val sdk = AdTechSdk.build(RuntimeEnvironment.getApplication(), DeviceType.Android(DeviceFormFactor.MOBILE_PHONE), session)
        // A GPS payload with chapters and no ad breaks, so the break must come from the fetched ad
        // metadata.
        val gps = """{"adInfo":{"title":"session-1"},"timelineEntries":${chapters()}}"""
        // StreamMode.Channel plays the stream as live.
        play(
            *sdk.playerPluginCreators.toTypedArray(),
            timeline = null,
            stream = { StreamInfo(it, streamMode = StreamMode.Channel, provider = StreamProvider.GPS, timelinePayload = gps) },
            // The live stream's AdSparx tag comes as it starts to play.
            timedMetadata = { events ->
                events.playbackProgressObservable.take(1)
                    .map { TimedMetadataEvent(listOf(TimedMetadataItem("com.sparx.sdk", url("adsparx")))) }
            },
        )

        // The ad metadata is fetched first, then the live ad's impression is sent.
        assertEquals(listOf("adsparx", "live-ad-imp"), adRequests("adsparx", "live-ad"))
    }

    @Test
    fun `on the README's host, plug-ins that start listening as the stream plays get its state, and the pause ad is laid over the player`() {
        // This test builds its own harness instead of using play, so it sets the feature itself.
        FeatureConfig.values = mapOf("player_enable_timeline_manager" to true)
        StreamingAnalytics.sessions.clear()
        val media = PlayerHarness.wav("twelve-seconds", 12_000)
        // The same delayed resolution as play's, for a twelve-second file.
        val resolver = object : PlaybackInfoResolver {
            override fun resolve(metadata: ContentMetadata, playbackSessionId: String?): Single<Playable> =
                Single.just(Playable(metadata.id, listOf(StreamInfo(Uri.fromFile(media).toString()))))
                    .delay(300, TimeUnit.MILLISECONDS, Schedulers.io())
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The harness draws into the container of a PlayerViewContainer that fills the activity;
        // the pause ad is laid there too.
        val playerView = PlayerViewContainer(FrameLayout(activity).also { activity.setContentView(it) })
        val harness = PlayerHarness(playbackInfoResolver = resolver, view = playerView.container)
        val player = harness.player
        // The session stream passed to the comscore module.
        val sessionObservable = Observable.just(AdTechSession(limitAdTracking = false))

        // As the README's example has it.
        val events = AdTechPlayerEvents.of(player.playerId)
        val device = DeviceType.Android(DeviceFormFactor.MOBILE_PHONE)
        // Built on the activity, with viewability, gemius, comscore and pause ads; pauseAds takes
        // its idle and debounce delays from its config.
        val sdk = AdTechSdk.build(activity, device, tracked) {
            viewability()
            gemius(GemiusPluginConfig(applicationId = "app-id", hitCollectorUrl = url("hit")))
            comscore(comscoreConfig, sessionObservable, deviceType = device)
            pauseAds(PauseAdsOverlayConfig(pauseAdIdleDelay = 200, debounceDelay = 100))
        }
        // Joined without legacy callbacks.
        sdk.playerPluginCreators.forEach { events.join(it.create(player.playerId, events, events.overlayEvents), player) }
        // The pause-ad overlay is laid through layOverlay before anything loads.
        val pauseAd = layOverlay(sdk.playerOverlayCreators.single { it is PauseAdsOverlayCreator }, player, playerView.container)
        // Settled before load so the plug-ins are listening when the stream starts.
        settle()
        player.load(ContentMetadata("video-id"), true)

        // Once the stream plays, its timeline comes: four seconds of content, a break of two 2 s ads, four of content.
        val timeline = RangeBuilder().timeline(0, 12_000, timelineData = {
            object : TimelineData by TimelineData.empty {
                override val nonLinearAdData = listOf(NonLinearAdData(adType = "pause", id = "pause-1",
                    beaconEvents = NonLinearAdData.BeaconEvents(impressions = listOf(url("pause-imp")), completes = listOf(url("pause-complete"))),
                    images = listOf(NonLinearAdData.Image(url("pause.png"), "image/png"))))
            }
        }) {
            // Content 0-4000, ads at 4000-6000 and 6000-8000, then content 8000-12000.
            content(0, 4000) { chapter(0, 4000) }
            adBreak(4000, 4000, 0, AdBreakData.AdBreakType.MIDROLL, { AdBreakData("break-1", AdBreakData.AdBreakType.MIDROLL) }) {
                linearAd(4000, 2000, 0) { LinearAdData(adId = "ad1", duration = 2000) }
                linearAd(6000, 2000, 1) { LinearAdData(adId = "ad2", duration = 2000) }
            }
            content(8000, 4000) { chapter(8000, 4000) }
        }
        fun playedTo(ms: Long) = harness.seen<PlaybackProgressEvent>().any { it.playheadData.streamPlayheadMs >= ms }
        val bus = PlayerDi.koin().getScope(PlayerDi.scopeIdOf(player.playerId)).get<PlayerEventBus>()
        // The timeline is emitted only once 1000 ms have played, so the plug-ins meet a stream
        // already under way.
        harness.playUntil { playedTo(1000) }
        bus.emit(TimelineUpdatedEvent(timeline))
        // Paused in the content after the break, the stream's pause ad is laid over the player.
        harness.playUntil { playedTo(9000) }
        player.pause()
        // Waits for the impression beacon and for the overlay view's parent to be the player
        // container.
        harness.playUntil { "pause-imp" in beacons && pauseAd.view.parent === playerView.container }
        // The user presses play: a key press, then the player plays again; the pause ad is taken off.
        bus.emit(UiInteractionEvent(UiInteraction.Key(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY))))
        player.play()
        // After play, waits for the completion beacon and for the view to be removed.
        harness.playUntil { "pause-complete" in beacons && pauseAd.view.parent == null }
        harness.playUntil { harness.seen<PlaybackEndedEvent>().isNotEmpty() }

        // Gemius: each hit at the playhead, the stream's end at its end (the last second may still be under way). The
        // plug-in subscribes once the stream is resolved, so it sees the first play only when that comes after.
        val hits = gemiusHits(10)
            .filter { it.queryParameter("ev") != "volume" }.map { "${it.queryParameter("ev")} ${it.queryParameter("pos")}" }
            .filterIndexed { index, hit -> !(index == 1 && hit == "play 0") }
        // Hits are ev and pos pairs, with volume hits and a play 0 at index 1 removed. Positions
        // follow the timeline: ads at 4 and 6, content again at 8, pause and play at 9.
        assertEquals(listOf("start 0", "contentStart 1", "adStart 4", "adStart 6", "contentStart 8", "pause 9", "play 9"), hits.dropLast(1))
        // The completion may report 11 or 12.
        assertTrue(hits.last(), hits.last() in setOf("complete 11", "complete 12"))
        // comScore: the content from where it was joined, each ad, the content after the break, the pause and the end.
        assertEquals(
            listOf(
                "createPlaybackSession()", "setMetadata(content)", "startFromPosition(n)", "notifyPlay()",
                "notifyEnd()", "setMetadata(ad)", "notifyPlay()", "notifyEnd()", "setMetadata(ad)", "notifyPlay()",
                "notifyEnd()", "setMetadata(content)", "notifyPlay()", "notifyPause()", "startFromPosition(n)", "notifyPlay()",
                "notifyEnd()",
            ),
            StreamingAnalytics.sessions.single().calls.map { it.replace(Regex(" \\{.*\\}"), "").replace(Regex("\\(\\d+\\)"), "(n)") },
        )
    }

    /**
     * The README's host over [player]: it lays the overlay [creator] makes in [container] as the overlay asks, and tells
     * the player where it shows or hides it.
     */
    private fun layOverlay(creator: PlayerOverlayCreator, player: Player, container: ViewGroup): PlayerOverlay {
        // lateinit because the host's callbacks refer to overlay, which exists only once create
        // returns; a callback before then would throw.
        lateinit var overlay: PlayerOverlay
        val host = object : PlayerOverlayCallbacks {
            override fun setOverlayVisibility(overlayId: String, isVisible: Boolean) {
                if (overlayId != overlay.id) return // the player has no controls of its own to hide
                // Removing first keeps a repeated show from adding the view to a parent it already
                // has; hiding just leaves it removed.
                container.removeView(overlay.view)
                if (isVisible) container.addView(overlay.view)
                // The player learns of the change through its own events.
                player.events.dispatchPlayerEvent(OverlayVisibilityEvent(overlayId, isVisible))
            }
            // Every request is allowed and applied at once.
            override fun requestVisibilityChange(overlayId: String, isVisible: Boolean) =
                OverlayVisibilityChangeResult.Allowed.also { setOverlayVisibility(overlayId, isVisible) }
            override fun requestOverlay(overlayId: String, isVisible: Boolean) =
                OverlayResult.Allowed.also { setOverlayVisibility(overlayId, isVisible) }
            override fun onOverlayInteractionStarted(overlayId: String) = Unit
            override fun onOverlayInteractionEnded(overlayId: String) = Unit
            override fun onChildOverlayViewChanged(overlayId: String) = Unit
            // Pause, resume and seek go straight to the player.
            override fun pause(overlayId: String) = player.pause()
            override fun resume(overlayId: String) = player.play()
            // Seeks become SeekSource.APP whatever the reason or break given.
            override fun seekTo(overlayId: String, position: PlaybackPosition, isWithinAdBreak: Boolean, reason: SeekReason) =
                player.seek(position, SeekSource.APP)
        }
        // The overlay gets the player's ad-tech events, this host, and no-op event, container and
        // message dispatchers.
        overlay = creator.create(player.playerId, AdTechPlayerEvents.of(player.playerId),
            object : OverlayEventDispatcher { override fun dispatch(event: PlayerEvent) = Unit }, host,
            object : ContainerControlCallbacks { override fun onAdInteraction(overlayId: String) = Unit },
            object : OverlayMessageDispatcher { override fun dispatch(message: OverlayMessage) = Unit }, StylingOverrides())
        return overlay
    }

    @Test
    fun `on the README's host, the server-side ad overlay's skip button shows after the skippable ad's first second and lands at the break's end`() {
        val sdk = AdTechSdk.build(RuntimeEnvironment.getApplication(), DeviceType.Android(DeviceFormFactor.MOBILE_PHONE), session) {
            // Setting adUiConfig gives the SDK the ServerSideAdOverlayCreator taken below.
            adUiConfig = ServerSideAdOverlayConfig()
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        // The last reported stream playhead, or 0 before any progress.
        fun playhead(h: PlayerHarness) = h.seen<PlaybackProgressEvent>().lastOrNull()?.playheadData?.streamPlayheadMs ?: 0
        // film-a: 14 s, a break at 3-7 s of two 2 s ads, the first skippable after 1 s.
        val harness = play(
            *sdk.playerPluginCreators.toTypedArray(),
            timeline = null,
            stream = { StreamInfo(it, provider = StreamProvider.GPS, timelinePayload = gpsResponse(3000, 2000, 14_000, skipOffset = 1)) },
            media = PlayerHarness.wav("film-a", 14_000),
            until = { playhead(it) >= 2500 },
            view = container,
        )
        // Laid once playback reached 2500, before the break.
        val skip = layOverlay(sdk.playerOverlayCreators.single { it is ServerSideAdOverlayCreator }, harness.player, container)
            .view.findViewById<Button>(R.id.skip_ad_btn)
        // The overlay counts its seconds by the wall clock: meanwhile the test clock runs 10 ms in 7 ms of it at most, so
        // that a second it counts has seen a second of the ad played.
        while (!skip.isShown && playhead(harness) < 5000) {
            val next = System.currentTimeMillis() + 7
            harness.idle(10)
            Thread.sleep(maxOf(0, next - System.currentTimeMillis()))
        }
        val shownAt = playhead(harness)
        // Clicking skips to the break's end, 3000 + 2 * 2000 = 7000, checked as the last
        // SeekEvent.
        skip.performClick()
        harness.playUntil { playhead(harness) >= 8000 }

        assertTrue("shown at $shownAt", shownAt in 4000 until 5000)
        assertEquals(7000L, harness.seen<SeekEvent>().last().positionMs)
    }

    /** The Gemius plug-in alone on [harness]'s player, joined as the README's host joins it; its hits come here. */
    private fun withGemius(harness: PlayerHarness) {
        // The gemius plug-in only, joined without callbacks and settled so it listens before the
        // caller loads.
        val events = AdTechPlayerEvents.of(harness.player.playerId)
        val sdk = AdTechSdk.build(RuntimeEnvironment.getApplication(), DeviceType.Android(DeviceFormFactor.MOBILE_PHONE), session) {
            gemius(GemiusPluginConfig(applicationId = "app-id", hitCollectorUrl = url("hit")))
        }
        sdk.playerPluginCreators.forEach { events.join(it.create(harness.player.playerId, events, events.overlayEvents), harness.player) }
        settle()
    }

    /**
     * Waits for count beacons, then keeps the hit paths, parsed as HttpUrls so query parameters
     * can be read.
     */
    private fun gemiusHits(count: Int) = received(count).filter { it.startsWith("hit?") }.map { server.url("/$it") }

    @Test
    fun `Gemius hits give the content's duration, its content ranges summed without the ad break`() {
        FeatureConfig.values = mapOf("player_enable_timeline_manager" to true)
        // Its own harness, so the feature is set here.
        val harness = PlayerHarness(mediaFiles = mapOf("c1" to PlayerHarness.wav("ten-seconds", 10_000)))
        withGemius(harness)
        harness.player.load(ContentMetadata("c1"), true)
        // Settled after load so the plug-in sees the timeline as it comes.
        settle()
        // The stream's timeline is laid before the playback info comes: two seconds of content around an 8 s break.
        PlayerDi.koin().getScope(PlayerDi.scopeIdOf(harness.player.playerId)).get<PlayerEventBus>()
            .emit(TimelineUpdatedEvent(adTimeline()))
        harness.playUntil { harness.seen<PlaybackReadyEvent>().isNotEmpty() }

        val start = gemiusHits(1).first()
        assertEquals("start", start.queryParameter("ev"))
        // dur is in seconds: content 0-1000 and 9000-10000 give 2, the 8 s break left out.
        assertEquals("2", start.queryParameter("dur"))
    }

    @Test
    fun `four loads in a row on one player are each measured by Gemius as the first is`() {
        val media = PlayerHarness.wav("one-second", 1000)
        // One WAV served for c1 to c4.
        val harness = PlayerHarness(mediaFiles = (1..4).associate { "c$it" to media })
        withGemius(harness)
        for (load in 1..4) {
            harness.player.load(ContentMetadata("c$load"), true)
            // Each load plays to its end, counted as the nth PlaybackEndedEvent.
            harness.playUntil { harness.seen<PlaybackEndedEvent>().size == load }
        }

        // Each load's hits (under its own playback id) start it and tell its completion.
        val loads = gemiusHits(8).filter { it.queryParameter("ev") in setOf("start", "complete") }.groupBy { it.queryParameter("cid") }
        // Each group is exactly a start and then a completion.
        assertEquals(List(4) { listOf("start", "complete") }, loads.values.map { hits -> hits.map { it.queryParameter("ev") } })
    }

    @Test
    fun `after a user seek before the break, the break and the content after it are reported, content positions leave out the ads, and none passes the end`() {
        // The shared StreamingAnalytics sessions are cleared so single below sees this stream's.
        StreamingAnalytics.sessions.clear()
        val device = DeviceType.Android(DeviceFormFactor.MOBILE_PHONE)
        // Built over consenting with gemius, comscore and the Nielsen DCR module, so all three
        // report the same run.
        val sdk = AdTechSdk.build(RuntimeEnvironment.getApplication(), device, consenting) {
            gemius(GemiusPluginConfig(applicationId = "app-id", hitCollectorUrl = url("hit")))
            comscore(comscoreConfig, Observable.just(AdTechSession(limitAdTracking = false)), deviceType = device)
            nielsenDcr(nielsenConfig("dk"), enableNielsenModule = true)
        }
        fun played(h: PlayerHarness, ms: Long) = h.seen<PlaybackProgressEvent>().any { it.playheadData.streamPlayheadMs >= ms }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Four seconds of content, a break of two 2 s ads, two seconds of content; the user seeks from 1.5 s to 2.5 s.
        val harness = play(
            *sdk.playerPluginCreators.toTypedArray(),
            timeline = null,
            stream = { StreamInfo(it, provider = StreamProvider.GPS, timelinePayload = gpsResponse(at = 4000, adMs = 2000)) },
            until = { played(it, 1500) },
            view = FrameLayout(activity).also { activity.setContentView(it) }, // comScore measures a stream in a view on screen
        )
        // A user seek from about 1.5 s to 2.5 s, still before the break.
        harness.player.seek(PlaybackPosition.StreamPlaybackPosition(2500), SeekSource.USER)
        // Near the end the engine's clock stands still while the wall clock runs on, as on a slow machine; the SDK's
        // coordinator moves its playhead on by the wall clock meanwhile.
        harness.playUntil { played(harness, 9500) }
        // 1.5 s of wall clock pass without the test clock moving.
        Thread.sleep(1500)
        // Plays until the stream ends and a Nielsen completion payload has been sent.
        harness.playUntil { harness.seen<PlaybackEndedEvent>().isNotEmpty() && beacons.any { "%22complete%22" in it } }

        val calls = StreamingAnalytics.sessions.single().calls.map { it.replace(Regex(" \\{.*\\}"), "") }
        // Content, each ad and the content after the break, each set once in that order.
        assertEquals(listOf("setMetadata(content)", "setMetadata(ad)", "setMetadata(ad)", "setMetadata(content)"), calls.filter { it.startsWith("setMetadata") })
        // For contentStart and complete, pos minus cpos is the part of the stream position the
        // content position leaves out.
        val hits = gemiusHits(10)
            .filter { it.queryParameter("ev") in setOf("contentStart", "complete") }
            .map { "${it.queryParameter("ev")} ${it.queryParameter("pos")!!.toInt() - it.queryParameter("cpos")!!.toInt()}" }
        // After the break the content position is the stream's less the 4 s of ads.
        assertEquals(listOf("contentStart 4", "complete 4"), hits.takeLast(2))
        // The first request is the EMM ping and is dropped. The last two payloads put the content
        // at 6, its 4000 + 2000 ms, none beyond.
        val nielsen = nielsenRequests().drop(1).map { Json.parseToJsonElement(server.url("/$it").queryParameter("b")!!).jsonObject.reported() }
        assertEquals(listOf("content 6 playhead", "content 6 complete"), nielsen.takeLast(2))
    }

    @Test
    fun `a plug-in that subscribes as a playback runs is given its stream selected and latest state, none of an earlier playback's`() {
        val bus = PlayerEventBus()
        // A bare event bus and overlay bus, with a playhead supplier fixed at PlayheadData.START.
        val events = AdTechPlayerEvents(bus, OverlayEventBus()) { PlayheadData.START }
        // Subscribes anew on each call and returns the simple names of what is given at
        // subscription.
        fun givenAtOnce() = events.playbackStateEventsObservable.test().values().map { it::class.simpleName }
        bus.emit(LoadRequestedEvent(ContentMetadata("c1"), true, false))
        // Resolution of c1 to one stream, after which the engine states follow.
        bus.emit(PlaybackInfoResolutionEndEvent(Playable("c1", listOf(StreamInfo("https://cdn.example/c1.mpd"))), null, null, 6))
        listOf(PlaybackReadyEvent(), PlaybackStartedEvent(), PlayingEvent(), PausedEvent()).forEach(bus::emit)
        // A late subscriber gets the stream selection and the latest state, Paused, not the
        // earlier ready, started and playing.
        assertEquals(listOf("StreamSelectedEvent", "Paused"), givenAtOnce())

        bus.emit(LoadRequestedEvent(ContentMetadata("c2"), true, false))
        // After a new load request nothing from c1's playback is given.
        assertEquals(emptyList<String>(), givenAtOnce())
    }

    @Test
    fun `a load's stream is selected once, though the engine gets ready again after buffering`() {
        val bus = PlayerEventBus()
        val events = AdTechPlayerEvents(bus, OverlayEventBus()) { PlayheadData.START }
        // Subscribed before the load, so every StreamSelectedEvent is counted.
        val selected = events.allEventsObservable.filter { it is PlaybackEvent.StreamSelectedEvent }.test()
        bus.emit(LoadRequestedEvent(ContentMetadata("c1"), true, false))
        bus.emit(PlaybackInfoResolutionEndEvent(Playable("c1", listOf(StreamInfo("https://cdn.example/c1.mpd"))), null, null, 6))
        // A second PlaybackReadyEvent after BufferingEvent selects no stream again.
        listOf(PlaybackReadyEvent(), PlayingEvent(), BufferingEvent(), PlaybackReadyEvent()).forEach(bus::emit)
        selected.assertValueCount(1)
    }

    /**
     * The coordinator config shared by the last two tests.
     */
    private val coordinatorConfig = CoordinatorConfig(Duration(250L), Duration(0L), Duration(0L))

    /** A module that publishes what [events] gives it. */
    private fun moduleOf(events: Observable<Any>) =
        ModuleDefinitions.Module { object : ModuleDefinitions<Any> { override val moduleEventsPublisher = events } }

    @Test
    fun `a coordinator lets go of its inputs and its modules once its player adapter's events end`() {
        val adapterEvents = PublishSubject.create<PlayerAdapterEvent>()
        val timedMetadata = PublishSubject.create<List<TimedMetadata>>()
        val videoMetadata = PublishSubject.create<VideoMetadata>()
        val windowDuration = PublishSubject.create<Duration>()
        val moduleEvents = PublishSubject.create<Any>()
        // Every input is a subject, so the test can see whether the coordinator still observes
        // them.
        CoordinatorFactory(coordinatorConfig, listOf(moduleOf(moduleEvents))).create(adapterEvents, timedMetadata, videoMetadata, windowDuration)

        // The compatibility plug-in's adapter ends its events as the player is destroyed.
        adapterEvents.onComplete()
        // Completing the adapter events must leave no observer on any other input or on the
        // module's events.
        assertFalse(listOf(timedMetadata, videoMetadata, windowDuration, moduleEvents).any { it.hasObservers() })
    }

    @Test
    fun `the timeline a coordinator lays again with a module's ad break has that break in its ad-break timeline too`() {
        val adapterEvents = PublishSubject.create<PlayerAdapterEvent>()
        val moduleEvents = PublishSubject.create<Any>()
        val coordinator = CoordinatorFactory(coordinatorConfig, listOf(moduleOf(moduleEvents)))
            .create(adapterEvents, Observable.never(), Observable.never(), Observable.never())
        // A TestObserver of every timeline info the coordinator lays.
        val laid = coordinator.getTimelineInfoObservable().test()
        // An empty timeline for session s1, loaded and then started at 0.
        val timeline = AdTechTimeline(emptyList(), "s1", null, null, null, emptyList(), emptyList())
        adapterEvents.onNext(PlayerAdapterEvent.LoadedMetadata(VideoMetadata(), timeline, null, PlaybackStartType.USER_INITIATED, AssetType.VOD, null, null))
        adapterEvents.onNext(PlayerAdapterEvent.Started(AdContext(0L)))

        // A 4000 ms midroll at 2000, added by the module after the start.
        val adBreak = AdBreak("break-1", "break-1", emptyList(), Duration(4000L), AdContext(2000L), AdBreak.Type.MIDROLL)
        moduleEvents.onNext(AdBreaksAddedEvent(listOf(adBreak)))
        // The last laid info, cast to AdTechTimeline, must carry the break both in adBreaks and in
        // timelineInfo.adBreaks.
        val last = laid.values().last() as AdTechTimeline
        assertEquals(listOf(adBreak), last.adBreaks)
        assertEquals(listOf(adBreak), last.timelineInfo.adBreaks)
    }
}
