/*
 * Builds a downloads database from a Koin application that holds only the provider's module,
 * created with the "profile1-" prefix, on Robolectric's application context. Each test gets its
 * own class instance, so it gets a fresh Koin container and database, closed in tearDown. The
 * tests drive the asset DAO and the download-event DAO on Dispatchers.IO and read back what each
 * write left behind.
 */
package unnamed

import android.content.Context
import com.veltavo.player.downloadmanager.infrastructure.database.DownloadsDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A download's asset and events as the downloads database keeps them, built by its provider's module. */
@RunWith(RobolectricTestRunner::class)
class DownloadsDbTest {
    /**
     * The Context is declared before db is resolved on the next property, so it is in the
     * container when the database is built.
     */
    private val koin: Koin = koinApplication { modules(DownloadsDbProvider().createModule("profile1-")) }.koin.also {
        it.declare<Context>(RuntimeEnvironment.getApplication())
    }
    private val db: DownloadsDb = koin.get()

    @After
    fun tearDown() = db.close()

    /**
     * Builds an asset with a loopback manifest URL containing its id, a one-byte key set id, and
     * "Queued" as the default state; the owner-wide test later reads that default back.
     */
    private fun asset(id: String, owner: String, state: String = "Queued") = AssetRecord(
        id, owner,
        DownloadMetadata2(0, "http://127.0.0.1/$id.mpd", DownloadStatus(state, ""), LicenceInfo("", byteArrayOf(7), 0, 0, 0, 0, 0, false), 0, 0, "BEST", null, "DASH", null),
        "{}", "uuid-$id", null,
    )

    @Test
    fun aDownload_isStoredProgressesCompletesIsListedAndDeleted() = runBlocking(Dispatchers.IO) {
        val assets = db.assetDao()
        assets.insertAsset(asset("c1", "owner"))
        // The database file is the module's prefix followed by "downloadsDatabase.db", giving
        // "profile1-downloadsDatabase.db".
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("profile1-downloadsDatabase.db").exists())
        assets.insertAsset(asset("c2", "other"))

        // No removal has started, so this update applies and progress reads back as 40.
        assets.updateAssetUnlessRemoving(DownloadedAsset("c1", 40, 1000, 400, "playable", DownloadStatus("Downloading", "")))
        assertEquals(40, assets.findAsset("c1")!!.downloadMetadata.progress)
        assets.updateAsset(DownloadedAsset("c1", 100, 1000, 1000, "playable", DownloadStatus("Completed", "")))
        assets.updateLicence(LicenceEntity("c1", DownloadStatus("Completed", ""), LicenceInfo("http://127.0.0.1/licence", byteArrayOf(1, 2), 10, 5, 60, 30, 20, true)))

        // Only c1 is listed, because c2 belongs to "other". first() takes the list current at that
        // moment.
        val listed = assets.observeAssetsByOwner("owner").first().single()
        assertEquals("Completed", listed.downloadMetadata.downloadStatus.state)
        assertEquals(1000L, listed.downloadMetadata.downloadedBytes)
        assertEquals("playable", listed.serializedPlayable)
        assertArrayEquals(byteArrayOf(1, 2), listed.downloadMetadata.licence.keySetId)
        assertTrue(listed.downloadMetadata.licence.finalExpiry)
        // A null owner returns assets of every owner, here both.
        assertEquals(2, assets.getAssetsForOwner(null).size)

        // Once removal has started, a late progress update does not bring the asset back.
        assets.setDownloadState(AssetDao.REMOVING_STATE, "c1")
        // After the state is set to REMOVING_STATE, this update leaves the state in place.
        assets.updateAssetUnlessRemoving(DownloadedAsset("c1", 10, 1000, 100, null, DownloadStatus("Downloading", "")))
        assertEquals(AssetDao.REMOVING_STATE, assets.findDownloadState("c1"))
        assets.removeAsset("c1")
        assertNull(assets.findAsset("c1"))
        // A null owner lists every remaining asset, leaving only c2.
        assertEquals(listOf("c2"), assets.observeAssetsByOwner(null).first().map { it.contentId })
    }

    @Test
    fun aDownloadsEvents_recordStartAndQuartileUntilDeleted() = runBlocking(Dispatchers.IO) {
        val events = db.downloadEventDataDao()
        events.insert(DownloadEventData("d1", hasInitiated = true, hasStarted = false, QuartileData(0, 0, 0)))
        events.markAsStarted("d1")
        events.update(UpdateQuartileDataEntity("d1", QuartileData(2, 1234, 500)))

        // The stored row shows both the flag set by markAsStarted and the whole quartile value
        // passed to update.
        assertEquals(DownloadEventData("d1", true, true, QuartileData(2, 1234, 500)), events.findById("d1"))
        events.deleteById("d1")
        assertNull(events.findById("d1"))
    }

    @Test
    fun ownerWideWrites_reachOnlyThatOwnerUnlessNoneIsGiven() = runBlocking(Dispatchers.IO) {
        val assets = db.assetDao()
        listOf(asset("a", "o1"), asset("b", "o2"), asset("c", "o2")).forEach { assets.insertAsset(it) }

        assets.setDownloadStateForOwner("Paused", "o2")
        // Only o2's assets change state; "a" keeps its default "Queued".
        assertEquals(listOf("Queued", "Paused", "Paused"), listOf("a", "b", "c").map { assets.findDownloadState(it) })
        assets.clearAssetsForOwner("o1")
        assertEquals(listOf("b", "c"), assets.getAssetsForOwner(null).map { it.contentId })
        // A null owner clears assets of every owner.
        assets.clearAssetsForOwner(null)
        assertTrue(assets.getAssetsForOwner(null).isEmpty())
    }
}
