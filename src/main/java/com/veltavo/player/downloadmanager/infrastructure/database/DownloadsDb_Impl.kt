/*
 * Supplies Room with the concrete DownloadsDb: an open delegate that builds, drops and checks the
 * two tables, an invalidation tracker over them, and DAOs made on demand. Room drives the
 * delegate's hooks while opening the database; onOpen attaches the invalidation tracker to the
 * connection, and onValidateSchema compares each table's live column names with the lists in the
 * companion. The CREATE statements, the column lists and IDENTITY_HASH have to change together,
 * since the stored hash and the column check are what an open is measured against.
 */
package com.veltavo.player.downloadmanager.infrastructure.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import unnamed.AssetDao
import unnamed.AssetDaoImpl
import unnamed.DownloadEventDao
import unnamed.DownloadEventDataDao

/**
 * The database implementation Room's builder looks up by name, in the form Room's compiler gives
 * it: the schema (version 5) with its creation and validation, the tables that invalidate flows,
 * and the generated DAOs.
 */
class DownloadsDb_Impl : DownloadsDb() {
    /**
     * Both DAOs are built on first request and then reused, so each accessor below returns one
     * instance for the life of this database object.
     */
    private val assetDao by lazy { AssetDaoImpl(this) }
    private val downloadEventDataDao by lazy { DownloadEventDao(this) }

    /**
     * The same hash is given as both the identity hash and the legacy identity hash.
     */
    override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(VERSION, IDENTITY_HASH, IDENTITY_HASH) {
        override fun createAllTables(connection: SQLiteConnection) {
            connection.execSQL(CREATE_ASSET)
            connection.execSQL(CREATE_DOWNLOAD_EVENT_DATA)
            // Row 42 of room_master_table holds the schema hash that later opens compare with
            // IDENTITY_HASH; a mismatch means the schema changed without a matching version.
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
        }

        override fun dropAllTables(connection: SQLiteConnection) {
            // room_master_table is left in place; the INSERT OR REPLACE in createAllTables
            // overwrites its row when the tables are rebuilt.
            connection.execSQL("DROP TABLE IF EXISTS `asset`")
            connection.execSQL("DROP TABLE IF EXISTS `downloadEventData`")
        }

        override fun onCreate(connection: SQLiteConnection) {}

        override fun onOpen(connection: SQLiteConnection) {
            // Without this the tracker would not hear writes on this connection, and queries
            // observing asset or downloadEventData would not refresh.
            internalInitInvalidationTracker(connection)
        }

        override fun onPreMigrate(connection: SQLiteConnection) {
            // Clears any full-text-search sync triggers before a migration alters tables.
            dropFtsSyncTriggers(connection)
        }

        override fun onPostMigrate(connection: SQLiteConnection) {}

        override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
            // Only column names are compared, as sets: a changed type, nullability or key passes,
            // while a missing or extra column fails. Example: a downloadEventData holding its six
            // columns plus one more yields seven names and fails.
            for ((table, columns) in listOf("asset" to ASSET_COLUMNS, "downloadEventData" to EVENT_COLUMNS)) {
                val found = TableInfo.read(connection, table).columns.keys
                if (found != columns.toSet()) {
                    // Returns at the first table that differs, so the message names only that
                    // table even when both differ.
                    return ValidationResult(false, "$table(com.veltavo.player.downloadmanager).\n Expected:\n$columns\n Found:\n$found")
                }
            }
            return ValidationResult(true, null)
        }
    }

    /**
     * The tables whose writes invalidate observed queries; they must be the two created above.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, "asset", "downloadEventData")

    override fun clearAllTables() {
        // false says neither table has foreign keys, which matches the CREATE statements below.
        performClear(false, "asset", "downloadEventData")
    }

    override fun assetDao(): AssetDao = assetDao

    override fun downloadEventDataDao(): DownloadEventDataDao = downloadEventDataDao

    companion object {
        /**
         * An installed database at a lower version needs a migration to reach this one when it is
         * opened.
         */
        const val VERSION = 5
        private const val IDENTITY_HASH = "5d1c6f1e0b3a4c2d8e9f7a6b5c4d3e2f"

        private val ASSET_COLUMNS = listOf(
            "contentId", "ownerId", "contentMetaData", "uuid", "serializedPlayable", "progress", "manifestUrl", "totalBytes",
            "downloadedBytes", "videoQuality", "manifestationId", "mediaRepresentationType", "drmSchema", "downloadState", "reason",
            "licenseUrl", "keySetId", "licenseExpiryDateInUTC", "licenseInitExpiryDateInUTC", "licenseContentDurationSec",
            "licencePlaybackDurationSec", "remainingPlaybackDurationSec", "licenceExpiryDateFinal",
        )
        private val EVENT_COLUMNS = listOf("downloadId", "hasInitiated", "hasStarted", "quartile", "timestamp", "bytes")

        /**
         * contentId is the primary key, so the table holds at most one asset row per content item;
         * keySetId is the one binary column.
         */
        const val CREATE_ASSET = "CREATE TABLE IF NOT EXISTS `asset` (`contentId` TEXT NOT NULL, `ownerId` TEXT NOT NULL, " +
            "`contentMetaData` TEXT NOT NULL, `uuid` TEXT NOT NULL, `serializedPlayable` TEXT, `progress` INTEGER NOT NULL, " +
            "`manifestUrl` TEXT NOT NULL, `totalBytes` INTEGER NOT NULL, `downloadedBytes` INTEGER NOT NULL, " +
            "`videoQuality` TEXT NOT NULL, `manifestationId` TEXT, `mediaRepresentationType` TEXT, `drmSchema` TEXT, " +
            "`downloadState` TEXT NOT NULL, `reason` TEXT NOT NULL, `licenseUrl` TEXT NOT NULL, `keySetId` BLOB NOT NULL, " +
            "`licenseExpiryDateInUTC` INTEGER NOT NULL, `licenseInitExpiryDateInUTC` INTEGER NOT NULL, " +
            "`licenseContentDurationSec` INTEGER NOT NULL, `licencePlaybackDurationSec` INTEGER NOT NULL, " +
            "`remainingPlaybackDurationSec` INTEGER NOT NULL, `licenceExpiryDateFinal` INTEGER NOT NULL, PRIMARY KEY(`contentId`))"

        /**
         * downloadId is the primary key, so each download has at most one row here.
         */
        const val CREATE_DOWNLOAD_EVENT_DATA = "CREATE TABLE IF NOT EXISTS `downloadEventData` (`downloadId` TEXT NOT NULL, " +
            "`hasInitiated` INTEGER NOT NULL, `hasStarted` INTEGER NOT NULL, `quartile` INTEGER NOT NULL, " +
            "`timestamp` INTEGER NOT NULL, `bytes` INTEGER NOT NULL, PRIMARY KEY(`downloadId`))"
    }
}
