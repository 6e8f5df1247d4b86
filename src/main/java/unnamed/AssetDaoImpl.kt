/*
 * Maps asset download records between Kotlin objects and the `asset` table for Room. Writes go
 * through the three adapter fields, or through companion helpers that prepare one statement, bind
 * its placeholders and step it once. Reads prepare a SELECT, resolve column indexes by name, and
 * rebuild each row into an AssetRecord holding a DownloadMetadata2 with its DownloadStatus and
 * LicenceInfo. Room's perform and createFlow helpers supply the SQLiteConnection for every call:
 * suspending writes run in a transaction, one-shot reads run read-only without one, and the two
 * observers query again when `asset` changes. A null ownerId in any owner-scoped call matches
 * every row.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implementação Room para [AssetDao], com os adapters de inserção/atualização e as
 * consultas por cursor sobre a tabela `asset`.
 */
class AssetDaoImpl(private val database: RoomDatabase) : AssetDao {

    /**
     * Built once per DAO and reused on every insert; the adapter supplies both the INSERT OR
     * REPLACE text and the binding of all 23 columns.
     */
    private val insertionAdapter = AssetInsertionAdapter()
    /**
     * Writes only the progress and status columns from a DownloadedAsset, so metadata and licence
     * columns of the row stay as they were.
     */
    private val assetUpdateAdapter = AssetUpdateAdapter()
    /**
     * Writes only the status and licence columns, leaving progress, byte counts and metadata
     * untouched.
     */
    private val licenceUpdateAdapter = LicenceUpdateAdapter()

    override suspend fun insertAsset(asset: AssetRecord) {
        // The flags mean not read-only and inside a transaction, so a failing insert rolls back
        // instead of leaving a partial write.
        performSuspending(database, false, true) { connection ->
            insertionAdapter.insert(connection, asset)
        }
    }

    override suspend fun updateAsset(updatedAsset: DownloadedAsset) {
        // The number of rows the adapter changes is discarded, so updating a contentId with no row
        // completes silently.
        performSuspending(database, false, true) { connection ->
            assetUpdateAdapter.handle(connection, updatedAsset)
        }
    }

    override fun updateLicence(updatedLicenceEntity: LicenceEntity) {
        // Unlike the other writes this is not suspending: it blocks the calling thread until the
        // update and its transaction finish.
        performBlocking(database, false, true) { connection ->
            licenceUpdateAdapter.handle(connection, updatedLicenceEntity)
        }
    }

    /**
     * Any reads and writes the default body makes commit or roll back together, so another writer
     * cannot slip a change in between them.
     */
    override suspend fun updateAssetUnlessRemoving(updatedAsset: DownloadedAsset) {
        // Executa a implementação padrão da interface dentro de uma transação
        performInTransactionSuspending(database) {
            super.updateAssetUnlessRemoving(updatedAsset)
        }
    }

    override suspend fun removeAsset(id: String) {
        // A contentId with no row deletes nothing and raises no error.
        performSuspending(database, false, true) { connection ->
            executeDeleteById("DELETE FROM asset WHERE contentId = ?", id, connection)
        }
    }

    override suspend fun findAsset(id: String): AssetRecord? {
        // Read-only and without a transaction, since a single SELECT needs neither.
        return performSuspending(database, true, false) { connection ->
            queryAssetRecordById("SELECT * FROM asset WHERE contentId = ?", id, connection)
        }
    }

    override fun observeAsset(id: String): Flow<AssetRecord?> {
        // The second argument keeps each query outside a transaction; listing `asset` makes the
        // flow run the query again after each write Room tracks on that table, emitting null while
        // no row matches.
        return createFlow(
            database,
            false,
            arrayOf("asset")
        ) { connection ->
            queryAssetRecordById("SELECT * FROM asset WHERE contentId = ?", id, connection)
        }
    }

    override fun observeAssetsByOwner(ownerId: String?): Flow<List<AssetRecord>> {
        // Emits the full list, possibly empty, again after each tracked change to `asset`, even
        // when the change touches another owner's rows.
        return createFlow(
            database,
            false,
            arrayOf("asset")
        ) { connection ->
            queryAssetListByOwner("SELECT * FROM asset WHERE (? IS NULL OR ownerId = ?)", ownerId, connection)
        }
    }

    override suspend fun getAssetsForOwner(ownerId: String?): List<AssetRecord> {
        // One-shot form of observeAssetsByOwner with the same filter; null returns every asset.
        return performSuspending(database, true, false) { connection ->
            queryAssetListByOwner("SELECT * FROM asset WHERE (? IS NULL OR ownerId = ?)", ownerId, connection)
        }
    }

    override suspend fun findDownloadState(id: String): String? {
        // Reads just one column instead of mapping the whole row; yields null both when no row
        // matches and when the stored state is NULL.
        return performSuspending(database, true, false) { connection ->
            queryDownloadState("SELECT downloadState FROM asset WHERE contentId = ?", id, connection)
        }
    }

    override suspend fun setDownloadState(state: String, id: String) {
        // The helper binds state before id because the SET placeholder comes before the WHERE
        // placeholder in the SQL.
        performSuspending(database, false, true) { connection ->
            executeUpdateState("UPDATE asset SET downloadState = ? WHERE contentId = ?", state, id, connection)
        }
    }

    override suspend fun setDownloadStateForOwner(state: String, ownerId: String?) {
        // With ownerId null, the `? IS NULL` clause is true for every row, so every asset gets the
        // new state.
        performSuspending(database, false, true) { connection ->
            executeUpdateStateByOwner("UPDATE asset SET downloadState = ? WHERE (? IS NULL OR ownerId = ?)", state, ownerId, connection)
        }
    }

    override suspend fun clearAssetsForOwner(ownerId: String?) {
        // With ownerId null, every row of `asset` is deleted, not just rows without an owner.
        performSuspending(database, false, true) { connection ->
            executeDeleteByOwner("DELETE FROM asset WHERE (? IS NULL OR ownerId = ?)", ownerId, connection)
        }
    }

    companion object {
        /**
         * Empty because every column is read and bound with plain text, long or blob calls, so no
         * type converters are needed.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /**
         * Maps at most one row; the statement is closed by use whether mapping returns or throws.
         */
        private fun queryAssetRecordById(sql: String, id: String, connection: SQLiteConnection): AssetRecord? {
            return connection.prepare(sql).use { stmt ->
                stmt.bindText(1, id)
                // Indexes are looked up by name once, before stepping, so the mapping does not
                // depend on the column order of `SELECT *`; a missing column throws instead of
                // reading the wrong slot.
                val contentIdIndex = getColumnIndexOrThrow(stmt, "contentId")
                val ownerIdIndex = getColumnIndexOrThrow(stmt, "ownerId")
                val contentMetaDataIndex = getColumnIndexOrThrow(stmt, "contentMetaData")
                val uuidIndex = getColumnIndexOrThrow(stmt, "uuid")
                val serializedPlayableIndex = getColumnIndexOrThrow(stmt, "serializedPlayable")
                val progressIndex = getColumnIndexOrThrow(stmt, "progress")
                val manifestUrlIndex = getColumnIndexOrThrow(stmt, "manifestUrl")
                val totalBytesIndex = getColumnIndexOrThrow(stmt, "totalBytes")
                val downloadedBytesIndex = getColumnIndexOrThrow(stmt, "downloadedBytes")
                val videoQualityIndex = getColumnIndexOrThrow(stmt, "videoQuality")
                val manifestationIdIndex = getColumnIndexOrThrow(stmt, "manifestationId")
                val mediaRepresentationTypeIndex = getColumnIndexOrThrow(stmt, "mediaRepresentationType")
                val drmSchemaIndex = getColumnIndexOrThrow(stmt, "drmSchema")
                val downloadStateIndex = getColumnIndexOrThrow(stmt, "downloadState")
                val reasonIndex = getColumnIndexOrThrow(stmt, "reason")
                val licenseUrlIndex = getColumnIndexOrThrow(stmt, "licenseUrl")
                val keySetIdIndex = getColumnIndexOrThrow(stmt, "keySetId")
                val expiryDateIndex = getColumnIndexOrThrow(stmt, "licenseExpiryDateInUTC")
                val initExpiryIndex = getColumnIndexOrThrow(stmt, "licenseInitExpiryDateInUTC")
                val contentDurationIndex = getColumnIndexOrThrow(stmt, "licenseContentDurationSec")
                val playbackDurationIndex = getColumnIndexOrThrow(stmt, "licencePlaybackDurationSec")
                val remainingDurationIndex = getColumnIndexOrThrow(stmt, "remainingPlaybackDurationSec")
                val finalExpiryIndex = getColumnIndexOrThrow(stmt, "licenceExpiryDateFinal")
                var result: AssetRecord? = null
                // Only the first matching row is read; if the query returns none, result stays
                // null.
                if (stmt.step()) {
                    val contentId = stmt.getText(contentIdIndex)
                    val ownerId = stmt.getText(ownerIdIndex)
                    val contentMetaData = stmt.getText(contentMetaDataIndex)
                    val uuid = stmt.getText(uuidIndex)
                    // Only the columns checked with isNull can come back as null; the rest are
                    // read directly.
                    val serializedPlayable = if (stmt.isNull(serializedPlayableIndex)) null else stmt.getText(serializedPlayableIndex)
                    // Stored as a 64-bit integer and narrowed to Int; a value above Int.MAX_VALUE
                    // would wrap.
                    val progress = stmt.getLong(progressIndex).toInt()
                    val manifestUrl = stmt.getText(manifestUrlIndex)
                    val totalBytes = stmt.getLong(totalBytesIndex)
                    val downloadedBytes = stmt.getLong(downloadedBytesIndex)
                    val videoQuality = stmt.getText(videoQualityIndex)
                    val manifestationId = if (stmt.isNull(manifestationIdIndex)) null else stmt.getText(manifestationIdIndex)
                    val mediaRepresentationType = if (stmt.isNull(mediaRepresentationTypeIndex)) null else stmt.getText(mediaRepresentationTypeIndex)
                    val drmSchema = if (stmt.isNull(drmSchemaIndex)) null else stmt.getText(drmSchemaIndex)
                    val downloadState = stmt.getText(downloadStateIndex)
                    val reason = stmt.getText(reasonIndex)
                    val licenseUrl = stmt.getText(licenseUrlIndex)
                    val keySetId = stmt.getBlob(keySetIdIndex)
                    val expiryDate = stmt.getLong(expiryDateIndex)
                    val initExpiry = stmt.getLong(initExpiryIndex)
                    val contentDuration = stmt.getLong(contentDurationIndex)
                    val playbackDuration = stmt.getLong(playbackDurationIndex)
                    val remainingDuration = stmt.getLong(remainingDurationIndex)
                    // The flag is stored as an integer: 1 maps to true, 0 to false.
                    val finalExpiry = stmt.getLong(finalExpiryIndex).toInt() != 0

                    // Arguments are positional, so their order must follow the DownloadMetadata2
                    // constructor: status and licence are nested objects built from their own
                    // columns.
                    val downloadMeta = DownloadMetadata2(
                        progress,
                        manifestUrl,
                        DownloadStatus(downloadState, reason),
                        LicenceInfo(licenseUrl, keySetId, expiryDate, initExpiry, contentDuration, playbackDuration, remainingDuration, finalExpiry),
                        totalBytes,
                        downloadedBytes,
                        videoQuality,
                        manifestationId,
                        mediaRepresentationType,
                        drmSchema
                    )

                    // contentMetaData is passed after the metadata object here, not in its column
                    // position.
                    result = AssetRecord(contentId, ownerId, downloadMeta, contentMetaData, uuid, serializedPlayable)
                }
                result
            }
        }

        /**
         * Same mapping as queryAssetRecordById, applied to every row the statement returns.
         */
        private fun queryAssetListByOwner(sql: String, ownerId: String?, connection: SQLiteConnection): List<AssetRecord> {
            return connection.prepare(sql).use { stmt ->
                if (ownerId == null) stmt.bindNull(1) else stmt.bindText(1, ownerId)
                if (ownerId == null) stmt.bindNull(2) else stmt.bindText(2, ownerId)
                val contentIdIndex = getColumnIndexOrThrow(stmt, "contentId")
                val ownerIdIndex = getColumnIndexOrThrow(stmt, "ownerId")
                val contentMetaDataIndex = getColumnIndexOrThrow(stmt, "contentMetaData")
                val uuidIndex = getColumnIndexOrThrow(stmt, "uuid")
                val serializedPlayableIndex = getColumnIndexOrThrow(stmt, "serializedPlayable")
                val progressIndex = getColumnIndexOrThrow(stmt, "progress")
                val manifestUrlIndex = getColumnIndexOrThrow(stmt, "manifestUrl")
                val totalBytesIndex = getColumnIndexOrThrow(stmt, "totalBytes")
                val downloadedBytesIndex = getColumnIndexOrThrow(stmt, "downloadedBytes")
                val videoQualityIndex = getColumnIndexOrThrow(stmt, "videoQuality")
                val manifestationIdIndex = getColumnIndexOrThrow(stmt, "manifestationId")
                val mediaRepresentationTypeIndex = getColumnIndexOrThrow(stmt, "mediaRepresentationType")
                val drmSchemaIndex = getColumnIndexOrThrow(stmt, "drmSchema")
                val downloadStateIndex = getColumnIndexOrThrow(stmt, "downloadState")
                val reasonIndex = getColumnIndexOrThrow(stmt, "reason")
                val licenseUrlIndex = getColumnIndexOrThrow(stmt, "licenseUrl")
                val keySetIdIndex = getColumnIndexOrThrow(stmt, "keySetId")
                val expiryDateIndex = getColumnIndexOrThrow(stmt, "licenseExpiryDateInUTC")
                val initExpiryIndex = getColumnIndexOrThrow(stmt, "licenseInitExpiryDateInUTC")
                val contentDurationIndex = getColumnIndexOrThrow(stmt, "licenseContentDurationSec")
                val playbackDurationIndex = getColumnIndexOrThrow(stmt, "licencePlaybackDurationSec")
                val remainingDurationIndex = getColumnIndexOrThrow(stmt, "remainingPlaybackDurationSec")
                val finalExpiryIndex = getColumnIndexOrThrow(stmt, "licenceExpiryDateFinal")
                val result = ArrayList<AssetRecord>()
                // Each step advances one row; the loop ends when step returns false, leaving an
                // empty list if nothing matched.
                while (stmt.step()) {
                    val contentId = stmt.getText(contentIdIndex)
                    val ownId = stmt.getText(ownerIdIndex)
                    val contentMetaData = stmt.getText(contentMetaDataIndex)
                    val uuid = stmt.getText(uuidIndex)
                    val serialized = if (stmt.isNull(serializedPlayableIndex)) null else stmt.getText(serializedPlayableIndex)
                    val progress = stmt.getLong(progressIndex).toInt()
                    val manifestUrl = stmt.getText(manifestUrlIndex)
                    val totalBytes = stmt.getLong(totalBytesIndex)
                    val downloadedBytes = stmt.getLong(downloadedBytesIndex)
                    val videoQuality = stmt.getText(videoQualityIndex)
                    val manifestationId = if (stmt.isNull(manifestationIdIndex)) null else stmt.getText(manifestationIdIndex)
                    val mediaRepType = if (stmt.isNull(mediaRepresentationTypeIndex)) null else stmt.getText(mediaRepresentationTypeIndex)
                    val drmSchema = if (stmt.isNull(drmSchemaIndex)) null else stmt.getText(drmSchemaIndex)
                    val state = stmt.getText(downloadStateIndex)
                    val reason = stmt.getText(reasonIndex)
                    val licenseUrl = stmt.getText(licenseUrlIndex)
                    val keySetId = stmt.getBlob(keySetIdIndex)
                    val expiry = stmt.getLong(expiryDateIndex)
                    val initExpiry = stmt.getLong(initExpiryIndex)
                    val contentDuration = stmt.getLong(contentDurationIndex)
                    val playbackDuration = stmt.getLong(playbackDurationIndex)
                    val remaining = stmt.getLong(remainingDurationIndex)
                    val finalExpiry = stmt.getLong(finalExpiryIndex).toInt() != 0

                    val meta = DownloadMetadata2(
                        progress,
                        manifestUrl,
                        DownloadStatus(state, reason),
                        LicenceInfo(licenseUrl, keySetId, expiry, initExpiry, contentDuration, playbackDuration, remaining, finalExpiry),
                        totalBytes,
                        downloadedBytes,
                        videoQuality,
                        manifestationId,
                        mediaRepType,
                        drmSchema
                    )

                    result.add(AssetRecord(contentId, ownId, meta, contentMetaData, uuid, serialized))
                }
                result
            }
        }

        private fun queryDownloadState(sql: String, id: String, connection: SQLiteConnection): String? {
            // The SELECT names a single column, so the value is read at index 0 instead of by
            // name.
            return connection.prepare(sql).use { stmt ->
                stmt.bindText(1, id)
                var found: String? = null
                // Both checks are needed: step returns false for a missing row, and isNull covers
                // a row whose state is NULL.
                if (stmt.step() && !stmt.isNull(0)) found = stmt.getText(0)
                found
            }
        }

        private fun executeUpdateState(sql: String, state: String, id: String, connection: SQLiteConnection) {
            // A single step runs the UPDATE; rows affected are not reported, so an unknown id
            // changes nothing without error.
            connection.prepare(sql).use { stmt ->
                stmt.bindText(1, state)
                stmt.bindText(2, id)
                stmt.step()
            }
        }

        private fun executeUpdateStateByOwner(sql: String, state: String, ownerId: String?, connection: SQLiteConnection) {
            connection.prepare(sql).use { stmt ->
                stmt.bindText(1, state)
                // Placeholder 1 is the new state, so the owner filter shifts to positions 2 and 3.
                if (ownerId == null) stmt.bindNull(2) else stmt.bindText(2, ownerId)
                if (ownerId == null) stmt.bindNull(3) else stmt.bindText(3, ownerId)
                stmt.step()
            }
        }

        private fun executeDeleteByOwner(sql: String, ownerId: String?, connection: SQLiteConnection) {
            // Binds ownerId into both placeholders as in queryAssetListByOwner; null deletes all
            // rows.
            connection.prepare(sql).use { stmt ->
                if (ownerId == null) stmt.bindNull(1) else stmt.bindText(1, ownerId)
                if (ownerId == null) stmt.bindNull(2) else stmt.bindText(2, ownerId)
                stmt.step()
            }
        }

        private fun executeDeleteById(sql: String, id: String, connection: SQLiteConnection) {
            // One step executes the DELETE; the statement is closed afterwards by use.
            connection.prepare(sql).use { stmt ->
                stmt.bindText(1, id)
                stmt.step()
            }
        }
    }
}
