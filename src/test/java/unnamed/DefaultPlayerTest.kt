/*
 * Drives a real player, built by a test harness under Robolectric, through load, playback, seeks,
 * errors, lifecycle changes and destroy. Content is either a generated WAV file mapped to a
 * content id or an HLS playlist returned by a custom resolver. Each test acts on the player, runs
 * the harness until the recorded events meet a condition, and then asserts on those events and on
 * the wrapper's engine. The SDK registry, the feature flags in FeatureConfig and the simulated
 * network are shared between tests, so tearDown resets all three after each one.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.media3.common.PlaybackException
import com.veltavo.player.common.errors.PlayerAlreadyDestroyedException
import com.veltavo.player.common.errors.StreamOverMobileNetworkNotAllowedException
import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.events.TimelineUpdatedEvent
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.EmptyPlaybackInfoResolver
import com.veltavo.player.common.models.MediaRepresentationType
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.PlaybackInfoResolver
import com.veltavo.player.common.models.PlaybackPosition
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.timeline.RangeBuilder
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import com.veltavo.player.multiinstance.PlayerSessionRejectionReasonException
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DefaultPlayerTest {
    /**
     * Each step undoes shared state. Reporting Wi-Fi again stops a cellular test from carrying
     * into the next one. Destroying every harness empties the registry, which refuses a second
     * open player. Clearing FeatureConfig drops flags that single tests switch on.
     */
    @After
    fun tearDown() {
        reportNetwork(NetworkCapabilities.TRANSPORT_WIFI)
        PlayerHarness.destroyAll()
        FeatureConfig.values = emptyMap()
    }

    /**
     * Maps content "c1" to a WAV of the given length (playing(4) gives "seconds-4" at 4000 ms) and
     * loads it. Returns only after both a PlayingEvent and a PlaybackProgressEvent have been seen,
     * so callers start with playback under way.
     */
    private fun playing(seconds: Int, config: PlayerConfig? = null): PlayerHarness {
        val harness = PlayerHarness(config, mapOf("c1" to PlayerHarness.wav("seconds-$seconds", seconds * 1000)))
        harness.player.load(ContentMetadata("c1"), true)
        harness.runUntil { harness.seen<PlayingEvent>().isNotEmpty() && harness.seen<PlaybackProgressEvent>().isNotEmpty() }
        return harness
    }

    /**
     * The non-null assertion throws once the wrapper has dropped its engine, so tests that expect
     * a release read wrapper.exoPlayer directly instead.
     */
    private fun engine(harness: PlayerHarness) = harness.wrapper.exoPlayer!!

    @Test
    fun loadAndPlay_emitsLoadReadyProgressAndCompletion() {
        val harness = PlayerHarness(mediaFiles = mapOf("c1" to PlayerHarness.wav("one-second", 1000)))
        harness.player.load(ContentMetadata("c1"), true)
        harness.runUntil { harness.seen<PlaybackEndedEvent>().isNotEmpty() }

        val names = harness.events.map { it.javaClass.simpleName }
        val order = listOf("LoadRequestedEvent", "PlaybackReadyEvent", "PlaybackStartedEvent", "PlaybackProgressEvent", "PlaybackEndedEvent")
        // Only the first appearance of each listed event name is compared, so repeated progress
        // events cannot upset the order check.
        assertEquals(order, names.filter { it in order }.distinct())
        val progress = harness.seen<PlaybackProgressEvent>()
        val playheads = progress.map { it.playheadData.streamPlayheadMs }
        // Playheads must never go backwards, and the last one must land on the clip's 1000 ms
        // length.
        assertEquals(playheads.sorted(), playheads)
        assertEquals(1000L, progress.last().playheadData.streamPlayheadMs)
    }

    @Test
    fun anHlsStream_playsItsSegmentsToTheEnd() {
        val segment = PlayerHarness.wav("one-second", 1000)
        val playlist = File(segment.parentFile, "two-seconds.m3u8")
        // The playlist names the same one-second WAV twice, so two 1.0 s EXTINF entries give a
        // 2000 ms stream.
        playlist.writeText("#EXTM3U\n#EXT-X-TARGETDURATION:1\n#EXTINF:1.0,\none-second.wav\n#EXTINF:1.0,\none-second.wav\n#EXT-X-ENDLIST\n")
        val hls = object : PlaybackInfoResolver {
            override fun resolve(metadata: ContentMetadata, playbackSessionId: String?): Single<Playable> =
                Single.just(Playable(metadata.id, listOf(StreamInfo(Uri.fromFile(playlist).toString(), mediaRepresentationType = MediaRepresentationType.HLS))))
        }
        val harness = PlayerHarness(playbackInfoResolver = hls)
        harness.player.load(ContentMetadata("c1"), true)
        // Waiting for either an end or an error lets a failed load show up in the assertion that
        // no errors were seen.
        harness.runUntil { harness.seen<PlaybackEndedEvent>().isNotEmpty() || harness.seen<PlaybackErrorEvent>().isNotEmpty() }

        assertEquals(emptyList<PlaybackErrorEvent>(), harness.seen<PlaybackErrorEvent>())
        assertEquals(2000L, harness.seen<PlaybackProgressEvent>().last().playheadData.streamPlayheadMs)
    }

    @Test
    fun pauseResumeAndSeek_moveThePlayheadAndEmitTheirEvents() {
        val harness = playing(4)
        val player = harness.player

        player.pause()
        harness.runUntil { harness.seen<PausedEvent>().isNotEmpty() }
        assertFalse(engine(harness).playWhenReady)
        // The first idle lets the pause settle. The position read afterwards must then stay
        // unchanged across a further 300 ms.
        harness.idle(100)
        val pausedAt = engine(harness).currentPosition
        harness.idle(300)
        assertEquals(pausedAt, engine(harness).currentPosition)

        player.play()
        // Resuming counts as a second PlayingEvent, and the position must pass the paused one.
        harness.runUntil { harness.seen<PlayingEvent>().size == 2 && engine(harness).currentPosition > pausedAt }

        val before = engine(harness).currentPosition
        player.seek(PlaybackPosition.ContentPlaybackPosition(3000L, null), SeekSource.USER)
        harness.runUntil { harness.seen<SeekCompletedEvent>().any { it.positionMs == 3000L } }
        val seek = harness.seen<SeekEvent>().last()
        assertEquals(3000L, seek.positionMs)
        assertEquals(SeekSource.USER, seek.source)
        // A SeekEvent carries the playhead from before the seek, so it lies between the position
        // read just before the call and one millisecond short of the 3000 ms target.
        assertTrue(seek.playheadData.streamPlayheadMs in before..2999L)
        assertTrue(engine(harness).currentPosition >= 3000L)
    }

    @Test
    fun seekPastTheEnd_goesToTheDuration() {
        val harness = playing(2)
        harness.player.seek(PlaybackPosition.ContentPlaybackPosition(60_000L, null), SeekSource.APP)
        // No run step comes between the seek and this read, so the SeekEvent is already recorded
        // when seek returns. A 60 s target on a 2 s clip is reported as 2000.
        assertEquals(2000L, harness.seen<SeekEvent>().last().positionMs)
    }

    @Test
    fun missingFile_reachesTheErrorPath_andForegroundDoesNotResume() {
        val harness = PlayerHarness()
        // No media file is mapped to "gone", so the engine fails with Media3's file-not-found
        // code.
        harness.player.load(ContentMetadata("gone"), true)
        harness.runUntil { harness.seen<PlaybackErrorEvent>().isNotEmpty() }
        assertEquals(PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND, harness.seen<PlaybackErrorEvent>().single().errorCode)

        // In error state the player is paused in the background and not resumed in the foreground.
        harness.host.registry.currentState = Lifecycle.State.CREATED
        harness.host.registry.currentState = Lifecycle.State.RESUMED
        // Gives foreground handling time to act before playWhenReady is checked.
        harness.idle(100)
        assertFalse(engine(harness).playWhenReady)
    }

    @Test
    fun failedResolution_emitsTheResolverError() {
        val harness = PlayerHarness(playbackInfoResolver = EmptyPlaybackInfoResolver())
        harness.player.load(ContentMetadata("c1"), true)
        harness.runUntil { harness.seen<PlaybackErrorEvent>().isNotEmpty() }
        // A failed resolution surfaces as RESOLVE_ERROR_CODE, and no engine is ever created.
        assertEquals(DefaultMediaItemResolver.RESOLVE_ERROR_CODE, harness.seen<PlaybackErrorEvent>().single().errorCode)
        assertNull(harness.wrapper.exoPlayer)
    }

    @Test
    fun loadWithResult_failsWhileAnotherPlaybackIsActive() {
        val harness = PlayerHarness(mediaFiles = mapOf("c1" to PlayerHarness.wav("one-second", 1000)))
        val other = PlayerId("other", 99, 1, 0L)
        // A foreign id in activePlaybacks is enough to refuse this player's load.
        PlayerSdk.registry.state.activePlaybacks.add(other)

        val result = harness.player.loadWithResult(ContentMetadata("c1"), false)
        assertEquals("MAX_CONCURRENT_PLAYBACK_REACHED", result.exceptionOrNull()?.message)
        // The refusal comes before any LoadRequestedEvent is emitted.
        assertTrue(harness.seen<LoadRequestedEvent>().isEmpty())

        PlayerSdk.registry.state.activePlaybacks.remove(other)
        assertTrue(harness.player.loadWithResult(ContentMetadata("c1"), false).isSuccess)
        harness.runUntil { harness.seen<PlaybackStartedEvent>().isNotEmpty() }
        // Once started, this player's own id is counted among the active playbacks.
        assertTrue(harness.player.playerId in PlayerSdk.registry.state.activePlaybacks)
    }

    @Test
    fun loadingAnotherItem_stopsTheFirst_orReusesTheEngineWhenReuseIsOn() {
        val files = mapOf("c1" to PlayerHarness.wav("seconds-4", 4000), "c2" to PlayerHarness.wav("one-second", 1000))
        val harness = PlayerHarness(mediaFiles = files)
        harness.player.load(ContentMetadata("c1"), true)
        harness.runUntil { harness.seen<PlaybackStartedEvent>().isNotEmpty() }
        val firstEngine = engine(harness)

        harness.player.load(ContentMetadata("c2"), true)
        harness.runUntil { harness.seen<PlaybackEndedEvent>().isNotEmpty() }
        // Loading c2 over c1 gives one reset and one idle event. Load requests are recorded in
        // order, the engine object is the same, and its duration is c2's 1000 ms.
        assertEquals(1, harness.seen<PlayerResetEvent>().size)
        assertEquals(1, harness.seen<IdleStateEvent>().size)
        assertEquals(listOf("c1", "c2"), harness.seen<LoadRequestedEvent>().map { it.contentMetadata.id })
        assertTrue(firstEngine === engine(harness))
        assertEquals(1000L, engine(harness).duration)

        // With reuse on, the next load only resets the session; the engine is not stopped first.
        FeatureConfig.values = mapOf("player_enable_player_reuse" to true)
        harness.player.load(ContentMetadata("c1"), true)
        // The third PlaybackStartedEvent is this reload of c1, after the starts of c1 and c2.
        harness.runUntil { harness.seen<PlaybackStartedEvent>().size == 3 }
        assertEquals(2, harness.seen<PlayerResetEvent>().size)
        assertEquals(1, harness.seen<IdleStateEvent>().size)
        assertEquals(4000L, engine(harness).duration)
    }

    @Test
    fun aNewerLoad_dropsTheEarlierResolution() {
        val files = mapOf("c1" to PlayerHarness.wav("seconds-4", 4000), "c2" to PlayerHarness.wav("one-second", 1000))
        val resolver = object : PlaybackInfoResolver {
            override fun resolve(metadata: ContentMetadata, playbackSessionId: String?): Single<Playable> {
                val playable = Playable(metadata.id, listOf(StreamInfo(Uri.fromFile(files.getValue(metadata.id)).toString())))
                // The first content would resolve after the second one.
                return if (metadata.id == "c1") Single.just(playable).delay(200, TimeUnit.MILLISECONDS) else Single.just(playable)
            }
        }
        val harness = PlayerHarness(playbackInfoResolver = resolver)
        harness.player.load(ContentMetadata("c1"), true)
        harness.player.load(ContentMetadata("c2"), true)
        harness.runUntil { harness.seen<PlaybackEndedEvent>().isNotEmpty() }
        // The real sleep outlasts c1's 200 ms delay, and the idle then runs anything it posted, so
        // a late c1 result would have had its chance to appear.
        Thread.sleep(400)
        harness.idle(100)

        // Only c2 is reported as resolved and only one resolution ends, so the c1 result is
        // dropped, and the engine keeps c2's 1000 ms duration.
        assertEquals(listOf("c2"), harness.seen<PlayableResolvedEvent>().map { it.playable?.contentId })
        assertEquals(1, harness.seen<PlaybackInfoResolutionEndEvent>().size)
        assertEquals(1000L, engine(harness).duration)
    }

    @Test
    fun onAMobileNetwork_aLoadStopsWithItsErrorUnlessTheConfigAllowsIt() {
        val files = mapOf("c1" to PlayerHarness.wav("one-second", 1000))
        // Copies the builder's default config, with only mobile streaming switched off.
        val blocked = PlayerBuilder(PlayerHarness.TestHost()).config.copy(allowStreamOverMobileNetwork = false)
        val harness = PlayerHarness(blocked, files)
        assertALoadOnAMobileNetworkIsRefused(harness)

        // A second open player would be refused with MAX_INSTANCES_REACHED, so the first is
        // destroyed before the next harness is built.
        PlayerHarness.destroyAll()
        val allowed = PlayerHarness(mediaFiles = files)
        // The network is still reported as cellular here, so this start shows that the default
        // config allows mobile streaming.
        allowed.player.load(ContentMetadata("c1"), true)
        allowed.runUntil { allowed.seen<PlaybackStartedEvent>().isNotEmpty() }
    }

    /** Loads c1 on a mobile network and checks that the load stops with its error before any request. */
    private fun assertALoadOnAMobileNetworkIsRefused(harness: PlayerHarness) {
        reportNetwork(NetworkCapabilities.TRANSPORT_CELLULAR)
        harness.player.load(ContentMetadata("c1"), true)
        harness.runUntil { harness.seen<PlaybackErrorEvent>().isNotEmpty() }
        val error = harness.seen<PlaybackErrorEvent>().single()
        // The error type and the missing LoadRequestedEvent below show the load was refused before
        // it was requested.
        assertEquals(90000, error.errorCode)
        assertTrue(error.error is StreamOverMobileNetworkNotAllowedException)
        assertTrue(harness.seen<LoadRequestedEvent>().isEmpty())
    }

    /** Tells the player SDK's network monitor (started with the first player) which network is active. */
    private fun reportNetwork(transport: Int) {
        val manager = PlayerSdk.deviceContext!!.context.getSystemService(ConnectivityManager::class.java)
        // The capabilities carry only the one transport given.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        // Idles the main looper before reading the callbacks, so work already posted to it runs
        // first.
        shadowOf(Looper.getMainLooper()).idle()
        // Every registered callback receives the change, against a shadow network created with id
        // 1.
        shadowOf(manager).networkCallbacks.forEach { it.onCapabilitiesChanged(ShadowNetwork.newInstance(1), capabilities) }
    }

    @Test
    fun backgroundAndForeground_keepTheEngineAndRestorePlayWhenReady() {
        val harness = playing(4)
        // Moving to CREATED pauses playback; the engine is kept, since engine() still resolves
        // afterwards.
        harness.host.registry.currentState = Lifecycle.State.CREATED
        harness.runUntil { harness.seen<PausedEvent>().isNotEmpty() }
        assertFalse(engine(harness).playWhenReady)

        harness.host.registry.currentState = Lifecycle.State.RESUMED
        // Returning to RESUMED produces a second PlayingEvent and sets playWhenReady again.
        harness.runUntil { harness.seen<PlayingEvent>().size == 2 }
        assertTrue(engine(harness).playWhenReady)
    }

    @Test
    fun backgroundWithRelease_dropsTheEngine_andForegroundReloadsAtTheSavedPosition() {
        val config = PlayerBuilder(PlayerHarness.TestHost()).config.copy(lifecycleEventParam = LifecycleEventParam(true, true))
        val harness = playing(4, config)
        // Waits past 500 ms so the saved position is clearly above zero.
        harness.runUntil { engine(harness).currentPosition >= 500L }

        harness.host.registry.currentState = Lifecycle.State.CREATED
        // The release happens inside the state change, since nothing runs between it and this
        // check.
        assertNull(harness.wrapper.exoPlayer)
        assertTrue(harness.wrapper.isBackgrounded)
        // The position is taken from the last progress event before the engine was dropped.
        val savedAt = harness.seen<PlaybackProgressEvent>().last().playheadData.streamPlayheadMs

        harness.host.registry.currentState = Lifecycle.State.RESUMED
        harness.runUntil { harness.seen<LoadRequestedEvent>().size == 2 && harness.seen<PlayingEvent>().size == 2 }
        assertTrue(engine(harness).playWhenReady)
        // The reload requests the content a second time and resumes at or after the saved
        // position.
        assertTrue(engine(harness).currentPosition >= savedAt)
        assertFalse(harness.wrapper.isBackgrounded)
    }

    @Test
    fun aSkipAndABackgroundResumeAcrossABreak_landWhereTheContentPositionPlaysOnTheStream() {
        // film-a: 14 s, a break at 3-7 s of two 2 s spots; as a host does, its timeline is laid on the player's bus once
        // each load of it is resolved.
        FeatureConfig.values = mapOf("player_enable_timeline_manager" to true)
        val timeline = RangeBuilder().timeline(0, 14_000) {
            content(0, 3000) { chapter(0, 3000) }
            adBreak(3000, 4000, 0, AdBreakData.AdBreakType.MIDROLL, { AdBreakData("break-1", AdBreakData.AdBreakType.MIDROLL) }) {
                linearAd(3000, 2000, 0) { LinearAdData(adId = "spot-1", duration = 2000) }
                linearAd(5000, 2000, 1) { LinearAdData(adId = "spot-2", duration = 2000) }
            }
            content(7000, 7000) { chapter(7000, 7000) }
        }
        val releasing = PlayerBuilder(PlayerHarness.TestHost()).config.copy(lifecycleEventParam = LifecycleEventParam(true, true))
        val harness = PlayerHarness(releasing, mapOf("film-a" to PlayerHarness.wav("film-a", 14_000)))
        // Fetches this player's event bus from its own DI scope.
        val bus: PlayerEventBus = PlayerDi.koin().getScope(PlayerDi.scopeIdOf(harness.player.playerId)).get()
        // The subscription stays open, so the reload after backgrounding also gets the timeline
        // once its resolution ends.
        bus.allEventsObservable.ofType(PlaybackInfoResolutionEndEvent::class.java).subscribe { bus.emit(TimelineUpdatedEvent(timeline)) }
        harness.player.load(ContentMetadata("film-a"), true)
        harness.runUntil { harness.seen<PlaybackProgressEvent>().isNotEmpty() }
        // Pausing keeps the playhead still, so the exact positions asserted below are reached.
        harness.player.pause()
        harness.player.seek(PlaybackPosition.StreamPlaybackPosition(9250L), SeekSource.APP)
        harness.runUntil { harness.seen<SeekCompletedEvent>().any { it.positionMs == 9250L } }

        // A skip of +3000 held for 0.5 s (on a test clock) moves 1500 ms of content on from 9250 (content 5250).
        harness.holdSkip(3000L, 500)
        // Counts completed seeks before skipStop, so the single seek it commits can be waited for.
        val seeks = harness.seen<SeekCompletedEvent>().size
        harness.player.skipStop(false)
        harness.runUntil { harness.seen<SeekCompletedEvent>().size == seeks + 1 }
        // Content 5250 plus 1500 is content 6750. That lies past the 4000 ms break, which starts
        // at 3000, so it maps to stream 6750 + 4000 = 10 750.
        assertEquals(10_750L, harness.seen<SeekEvent>().last().positionMs)
        assertEquals(10_750L, engine(harness).currentPosition)

        // Released in the background at 10000 (content 6000), the reload comes back there: it seeks 6000 as it loads,
        // with no timeline yet, and 10000 once the timeline is laid.
        harness.player.seek(PlaybackPosition.StreamPlaybackPosition(10_000L), SeekSource.APP)
        harness.runUntil { harness.seen<SeekCompletedEvent>().any { it.positionMs == 10_000L } }
        harness.host.registry.currentState = Lifecycle.State.CREATED
        assertNull(harness.wrapper.exoPlayer)
        harness.host.registry.currentState = Lifecycle.State.RESUMED
        // The seek to 10 000 makes seeks + 2. The reload's seek to 6000 makes seeks + 3, and its
        // seek to 10 000 once the timeline is laid makes seeks + 4.
        harness.runUntil { harness.seen<LoadRequestedEvent>().size == 2 && harness.seen<SeekCompletedEvent>().size == seeks + 4 }
        assertEquals(10_000L, harness.seen<SeekEvent>().last().positionMs)
        assertEquals(10_000L, harness.seen<SeekCompletedEvent>().last().positionMs)
    }

    @Test
    fun aConfigSetOnTheBuilder_isThePlayersWhenBuildIsGivenNone() {
        val releasing = PlayerBuilder(PlayerHarness.TestHost()).config.copy(lifecycleEventParam = LifecycleEventParam(true, true))
        // The releasing config is given only to the builder, and the harness builds without one.
        val harness = PlayerHarness(mediaFiles = mapOf("c1" to PlayerHarness.wav("seconds-4", 4000)), builderConfig = releasing)
        harness.player.load(ContentMetadata("c1"), true)
        harness.runUntil { harness.seen<PlaybackStartedEvent>().isNotEmpty() }

        harness.host.registry.currentState = Lifecycle.State.CREATED
        // The engine drops on backgrounding, so the builder's config is the one in force.
        assertNull(harness.wrapper.exoPlayer)
    }

    @Test
    fun aBuilderConfigThatRefusesMobileNetworks_refusesThemAsWhenGivenToBuild() {
        val blocked = PlayerBuilder(PlayerHarness.TestHost()).config.copy(allowStreamOverMobileNetwork = false)
        val harness = PlayerHarness(mediaFiles = mapOf("c1" to PlayerHarness.wav("one-second", 1000)), builderConfig = blocked)
        // A refusal from the builder's config looks the same as one passed to build: same code,
        // same error type, no load request.
        assertALoadOnAMobileNetworkIsRefused(harness)
    }

    @Test
    fun destroy_releasesThePlayer_andLaterCallsMeetTheDestroyedError() {
        val harness = playing(2)
        // Subscribed before destroy so the removal event is recorded.
        val removed = PlayerSdk.registry.state.removedPlayers.test()
        val bus = PlayerDi.koin().getScope(PlayerDi.scopeIdOf(harness.player.playerId)).get<PlayerEventBus>()

        harness.player.destroy()
        assertFalse(bus.isActive)
        val eventsAtDestroy = harness.events.size
        // No events may arrive in the 300 ms after destroy, since the bus is already inactive.
        harness.idle(300)
        assertEquals(eventsAtDestroy, harness.events.size)
        assertNull(harness.wrapper.exoPlayer)
        // Destroy releases the player's DI scope and removes it from the registry, which then
        // holds no players.
        assertTrue(PlayerDi.isReleased(PlayerDi.scopeIdOf(harness.player.playerId)))
        assertTrue(PlayerSdk.registry.players.isEmpty())
        removed.assertValue(PlayerRemovedEvent(harness.player))

        assertThrows(PlayerAlreadyDestroyedException::class.java) { harness.player.play() }
        // A second destroy is refused with the same exception type as any other call after
        // destroy.
        val again = assertThrows(PlayerAlreadyDestroyedException::class.java) { harness.player.destroy() }
        assertTrue(again.message!!.contains("cannot be called multiple times"))
    }

    @Test
    fun secondPlayerWhileOneIsOpen_isRejected() {
        val harness = PlayerHarness()
        val second = PlayerBuilder(PlayerHarness.TestHost()).let {
            // Calls build directly, with the builder's own defaults and nulls for the optional
            // arguments, while the harness's player is still open.
            it.build(RuntimeEnvironment.getApplication(), null, null, it.config, it.playbackInfoResolver, emptyList(), it.castSenderController, null, null)
        }
        val error = second.exceptionOrNull()
        assertTrue(error is PlayerSessionRejectionReasonException)
        assertEquals("MAX_INSTANCES_REACHED", error!!.message)
        // The refused build leaves the registry holding only the first player.
        assertEquals(listOf(harness.player.playerId), PlayerSdk.registry.players.keys.toList())
    }
}
