/*
 * Drives OfflineDownloadManager end to end under Robolectric: a MockWebServer serves a generated
 * WAV, a Koin-built DownloadsDb holds the asset and event rows, and an EventSink records what the
 * manager reports. Properties and the init block run in declaration order, so the server is
 * started and the network state is set before the manager is constructed. Each test starts
 * downloads and then polls with runUntil, which idles the main looper between checks, until the
 * database or the event replay cache shows the expected state. It then asserts on the stored rows,
 * the reported events and what GetDownloadedUseCase lists per owner.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.PlaybackInfoResolver
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.downloadmanager.eventbus.domain.models.DownloadDeleteActionInitiator
import com.veltavo.player.downloadmanager.eventbus.domain.models.DownloadEvent
import com.veltavo.player.downloadmanager.infrastructure.database.DownloadsDb
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.util.concurrent.TimeUnit

/** A video downloaded through the app's download manager from a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class OfflineDownloadManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * 3000 ms of 8 kHz mono audio at one byte per sample gives 24,000 data bytes plus a 44-byte
     * header, so 24,044 bytes in all; the download test expects the stored downloadedBytes to
     * equal this file's length.
     */
    private val media = TestMedia.writeWav(File(app.cacheDir, "video-1.wav"), 3000)
    /**
     * Only one response is queued, for the single request the download test makes. At 4,096 bytes
     * per 250 ms the 24,044-byte body goes out in six throttled chunks, roughly a second and a
     * half, which leaves time to observe a progress value between 1 and 99.
     */
    private val server = MockWebServer().apply {
        // The video comes a little at a time, as over a slow network.
        enqueue(MockResponse().setBody(Buffer().write(media.readBytes())).throttleBody(4_096, 250, TimeUnit.MILLISECONDS))
        start()
    }
    /**
     * The Context is declared on the Koin instance inside also, before get() runs, so the module
     * can resolve it when it builds the database; "owner-" is passed to createModule as given.
     */
    private val db: DownloadsDb = koinApplication { modules(DownloadsDbProvider().createModule("owner-")) }.koin
        .also { it.declare<Context>(app) }.get()
    /**
     * video-3 fails with a message that the failure test expects verbatim, both as the stored
     * status reason and as the Error event's reason; every other id resolves to one stream at
     * /<id>.wav on the mock server.
     */
    private val resolver = object : PlaybackInfoResolver {
        override fun resolve(metadata: ContentMetadata, playbackSessionId: String?): Single<Playable> =
            if (metadata.id == "video-3") Single.error(IllegalStateException("video-3 is not licensed"))
            else Single.just(Playable(metadata.id, listOf(StreamInfo(server.url("/${metadata.id}.wav").toString()))))
    }
    private val events = EventSink()

    /**
     * Runs after the fields above and before manager is built, because Kotlin initialises
     * properties and init blocks in the order they are written.
     */
    init {
        // The device is online: its network is validated, as the download manager requires.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * Built last, once the database, resolver, event sink and network state exist; downloads go
     * under ExoDownloadsDirectory in the app's files dir.
     */
    private val manager = OfflineDownloadManager<String>(
        app, db, resolver, events, DownloadErrorCacheImpl(), DispatcherProvider(), File(app.filesDir, "ExoDownloadsDirectory")
    )

    @After
    fun tearDown() {
        // JUnit makes a fresh instance of this class for each test, so every test gets its own
        // database and server, and both are closed here.
        db.close()
        server.shutdown()
    }

    /**
     * The download runs on other threads, so the loop re-checks condition after idling the main
     * looper and sleeping 10 ms. Once timeoutMs passes without success it fails, and the message
     * lists the events replayed so far.
     */
    private fun runUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            assertTrue("not reached; events: ${events.events.replayCache}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Reads the sink's replay cache, so it returns the events of type T held there in emission
     * order, not only those emitted after the call.
     */
    private inline fun <reified T : DownloadEvent> seen() = events.events.replayCache.filterIsInstance<T>()

    @Test
    fun aVideo_isDownloadedStoredReportedListedAndDeleted() {
        manager.startDownload(DownloadRequest("video-1"), false, "owner")
        // Its progress is written while it downloads.
        runUntil { runBlocking(Dispatchers.IO) { db.assetDao().findAsset("video-1") }?.downloadMetadata?.progress in 1..99 }
        // Completion is awaited only after a mid-download progress has been read from the
        // database, which shows that progress is persisted before the final state.
        runUntil { seen<DownloadEvent.Completed>().isNotEmpty() }

        // takeRequest returns the first recorded request, which must be for the URL the resolver
        // built.
        assertEquals("/video-1.wav", server.takeRequest().path)
        val stored = runBlocking(Dispatchers.IO) { db.assetDao().findAsset("video-1") }!!.downloadMetadata
        assertEquals("Completed", stored.downloadStatus.state)
        assertEquals(100, stored.progress)
        assertEquals(media.length(), stored.downloadedBytes)
        val recorded = runBlocking(Dispatchers.IO) { db.downloadEventDataDao().findById("video-1") }!!
        assertTrue(recorded.hasInitiated && recorded.hasStarted)
        // Both the stored row and the last Quartile event below must hold 4 once progress has
        // reached 100.
        assertEquals(4, recorded.quartileData.quartile)
        val reported = events.events.replayCache.map { it.javaClass.simpleName }
        // Only the first two events and the last one are fixed, because what lies between them,
        // such as Quartile events, depends on timing.
        assertEquals(listOf("Queued", "Started"), reported.take(2))
        assertEquals("Completed", reported.last())
        assertEquals(4, seen<DownloadEvent.Quartile>().last().quartile)
        assertEquals(1, seen<DownloadEvent.Completed>().single().totalCompletedDownloads)

        // Listing is scoped by owner: the download started for "owner" is visible to that owner
        // and not to "someone-else".
        val downloaded = runBlocking { GetDownloadedUseCase(manager)("owner") }
        assertEquals(listOf("video-1"), downloaded.map { it.contentId() })
        assertTrue(runBlocking { GetDownloadedUseCase(manager)("someone-else") }.isEmpty())

        // The first delete returns true and the second returns false, so deleting an id that is
        // already gone is reported through the return value.
        assertTrue(manager.deleteDownload("video-1", DownloadDeleteActionInitiator.USER))
        assertFalse(manager.deleteDownload("video-1", DownloadDeleteActionInitiator.USER))
        runUntil { seen<DownloadEvent.Deleted>().isNotEmpty() }
        assertEquals(DownloadDeleteActionInitiator.USER, seen<DownloadEvent.Deleted>().single().initiator)
        assertNull(runBlocking(Dispatchers.IO) { db.assetDao().findAsset("video-1") })
        assertNull(runBlocking(Dispatchers.IO) { db.downloadEventDataDao().findById("video-1") })
        // After deletion, a listing with a null owner is empty as well.
        assertTrue(runBlocking { GetDownloadedUseCase(manager)(null) }.isEmpty())
    }

    @Test
    fun aDownloadTheServerOrTheLookupRefuses_isStoredFailedReportedAndNotListed() {
        // Every request now gets a 404, so video-2 fails while downloading, while video-3 has
        // already failed at resolution.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
        }
        manager.startDownload(DownloadRequest("video-2"), false, "owner")
        manager.startDownload(DownloadRequest("video-3"), false, "owner")
        fun status(id: String) = runBlocking(Dispatchers.IO) { db.assetDao().findAsset(id) }?.downloadMetadata?.downloadStatus
        // media3 retries a failed request five times, a second longer each time, before it gives up.
        runUntil(40_000) {
            // All three conditions must hold at once because the two failures finish at different
            // times; video-3's status must carry the resolver's message as its reason.
            seen<DownloadEvent.Error>().size == 2 && status("video-2")?.state == "Failed" &&
                status("video-3") == DownloadStatus("Failed", "video-3 is not licensed")
        }

        // associate keys the reasons by content id, so the two errors are checked whatever order
        // they arrived in.
        val reasons = seen<DownloadEvent.Error>().associate { it.contentId to it.reason }
        assertTrue(reasons.getValue("video-2").contains("404"))
        assertEquals("video-3 is not licensed", reasons.getValue("video-3"))
        // Neither failure may count as a completion or show up in the owner's list.
        assertTrue(seen<DownloadEvent.Completed>().isEmpty())
        assertTrue(runBlocking { GetDownloadedUseCase(manager)("owner") }.isEmpty())
    }
}
