/*
 * Tests preloading on a player built by PlayerHarness, whose resolver records every call and can
 * be told to fail the next few. A PREFETCH_PIR preload resolves playback info ahead of time, and a
 * later load of the same id should use that result instead of resolving again; resolutions counts
 * how often the resolver was really asked. Each test loads the item and plays it to its end, so
 * the outcome shows in LoadRequestedEvent.isPrefetched and in the request the server receives.
 * Teardown destroys the players and resets FeatureConfig, which the expiry case changes.
 */
package unnamed

import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.PlaybackInfoResolver
import com.veltavo.player.common.models.StreamInfo
import io.reactivex.rxjava3.core.Single
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections

/**
 * Preloading through the player as the app builds it: its preload manager resolves the next item's
 * playback info ahead, and a load of that item plays what was prefetched. The media is served by a
 * server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class PreloadTest {
    /**
     * 1000 ms of 8 kHz mono audio gives 8,000 data bytes plus a 44-byte header; the same body is
     * served for every path, so any id plays.
     */
    private val media = PlayerHarness.wav("preload-next", 1000).readBytes()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setHeader("Content-Type", "audio/wav").setBody(Buffer().write(media))
        }
        start()
    }

    /** The resolutions asked of the app's resolver: content id and playback session id. */
    private val resolutions: MutableList<Pair<String, String?>> = Collections.synchronizedList(mutableListOf())

    /** How many of the next resolutions fail. */
    private var failures = 0

    private val resolver = object : PlaybackInfoResolver {
        override fun resolve(metadata: ContentMetadata, playbackSessionId: String?): Single<Playable> {
            // The call is recorded before the failure check, so failed resolutions count too; this
            // is why both the failed and the expired cases expect two.
            resolutions += metadata.id to playbackSessionId
            if (failures > 0) {
                failures--
                return Single.error(IllegalStateException("playback info unavailable"))
            }
            return Single.just(Playable(metadata.id, listOf(StreamInfo(server.url("/${metadata.id}.wav").toString()))))
        }
    }

    @After
    fun tearDown() {
        PlayerHarness.destroyAll()
        FeatureConfig.values = emptyMap()
        server.shutdown()
    }

    /**
     * Loads with true as the second argument and waits for PlaybackEndedEvent, so the whole item
     * has played before any assertion runs.
     */
    private fun loadAndPlay(harness: PlayerHarness) {
        harness.player.load(ContentMetadata("next"), true)
        harness.runUntil { harness.seen<PlaybackEndedEvent>().isNotEmpty() }
    }

    @Test
    fun preload_resolvesTheNextItemAhead_andItsLoadPlaysThePrefetchedPlayable() {
        val harness = PlayerHarness(playbackInfoResolver = resolver)
        harness.player.preload(ContentMetadata("next"), PreloadType.PREFETCH_PIR)
        harness.runUntil { harness.seen<PlayableReadyEvent>().isNotEmpty() }

        val ready = harness.seen<PlayableReadyEvent>().single()
        // Exactly one resolution, made with the session id the ready event reports.
        assertEquals(listOf("next" to ready.playbackSessionId), resolutions)
        assertEquals(PreloadStatus.COMPLETED, harness.player.getPreloadStatus("next", PreloadType.PREFETCH_PIR))

        loadAndPlay(harness)
        // Still one resolution, because the load took the prefetched Playable.
        assertEquals(1, resolutions.size)
        assertTrue(harness.seen<LoadRequestedEvent>().single().isPrefetched)
        // The load plays in the session the item was prefetched in.
        val sessions: PlaybackSessionIdProvider = PlayerDi.koin().getScope(PlayerDi.scopeIdOf(harness.player.playerId)).get()
        assertEquals(ready.playbackSessionId, sessions.currentSessionId())
        // The stream request shows that playback fetched the URL from the prefetched Playable.
        assertEquals("/next.wav", server.takeRequest().path)
    }

    @Test
    fun aLoadDuringThePrefetch_waitsForIt_insteadOfResolvingAgain() {
        val harness = PlayerHarness(playbackInfoResolver = resolver)
        harness.player.preload(ContentMetadata("next"), PreloadType.PREFETCH_PIR)
        // There is no wait for PlayableReadyEvent, so the load can arrive while the resolution is
        // still in flight; a total of one resolution shows that the load waited for it.
        loadAndPlay(harness)
        assertEquals(1, resolutions.size)
        assertTrue(harness.seen<LoadRequestedEvent>().single().isPrefetched)
    }

    @Test
    fun aFailedOrExpiredPrefetch_isNotUsed_andTheLoadResolvesAfresh() {
        // A failed PIR is reported and drops the entry.
        val failed = PlayerHarness(playbackInfoResolver = resolver)
        // Only the next resolution fails, which is the preload's; the later load resolves
        // normally.
        failures = 1
        failed.player.preload(ContentMetadata("next"), PreloadType.PREFETCH_PIR)
        failed.runUntil { failed.seen<PreloadFailedEvent>().isNotEmpty() }
        assertEquals(DefaultMediaItemResolver.RESOLVE_ERROR_CODE, failed.seen<PreloadFailedEvent>().single().error.errorCode)
        assertNull(failed.player.getPreloadStatus("next", PreloadType.PREFETCH_PIR))
        loadAndPlay(failed)
        // Two resolutions: the failed prefetch and the fresh one made by the load.
        assertEquals(2, resolutions.size)
        assertEquals(false, failed.seen<LoadRequestedEvent>().single().isPrefetched)
        // The first player is destroyed and the list is cleared, so the expired case counts from
        // zero.
        PlayerHarness.destroyAll()
        resolutions.clear()

        // A prefetch past its time to live (counted on the wall clock) counts as untracked.
        FeatureConfig.values = mapOf("player_config_preload_psdk" to PsdkPreloadConfig(ttl = 300L))
        val expired = PlayerHarness(playbackInfoResolver = resolver)
        expired.player.preload(ContentMetadata("next"), PreloadType.PREFETCH_PIR)
        expired.runUntil { expired.seen<PlayableReadyEvent>().isNotEmpty() }
        // The wall clock moves 400 ms past readiness, beyond the ttl of 300 set above, so the
        // entry has expired.
        Thread.sleep(400)
        assertNull(expired.player.getPreloadStatus("next", PreloadType.PREFETCH_PIR))
        loadAndPlay(expired)
        assertEquals(2, resolutions.size)
        assertEquals(false, expired.seen<LoadRequestedEvent>().single().isPrefetched)
    }
}
