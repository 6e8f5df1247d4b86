/*
 * Writes a whole AssetRecord as one `asset` row, flattening the nested download metadata, status
 * and licence objects into 23 columns. Room prepares the SQL from createQuery and calls bind with
 * each record before executing it.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class AssetInsertionAdapter : EntityInsertAdapter<AssetRecord>() {
    override fun createQuery(): String {
        // With OR REPLACE, a new row that conflicts with an existing row on a unique key deletes
        // that row and takes its place instead of failing.
        return "INSERT OR REPLACE INTO `asset` (`contentId`,`ownerId`,`contentMetaData`,`uuid`,`serializedPlayable`,`progress`,`manifestUrl`,`totalBytes`,`downloadedBytes`,`videoQuality`,`manifestationId`,`mediaRepresentationType`,`drmSchema`,`downloadState`,`reason`,`licenseUrl`,`keySetId`,`licenseExpiryDateInUTC`,`licenseInitExpiryDateInUTC`,`licenseContentDurationSec`,`licencePlaybackDurationSec`,`remainingPlaybackDurationSec`,`licenceExpiryDateFinal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: AssetRecord) {
        statement.bindText(1, entity.contentId)
        statement.bindText(2, entity.ownerId)
        statement.bindText(3, entity.contentMetaData)
        statement.bindText(4, entity.uuid)
        val spV = entity.serializedPlayable
        // Nullable values need an explicit bindNull, because bindText takes a non-null string.
        if (spV == null) statement.bindNull(5) else statement.bindText(5, spV)
        val metadata = entity.downloadMetadata
        // Progress is held as Int and widened to Long because bindLong is the only integer binder.
        statement.bindLong(6, metadata.progress.toLong())
        statement.bindText(7, metadata.manifestUrl)
        statement.bindLong(8, metadata.totalBytes)
        statement.bindLong(9, metadata.downloadedBytes)
        statement.bindText(10, metadata.videoQuality)
        val man = metadata.manifestationId
        if (man == null) statement.bindNull(11) else statement.bindText(11, man)
        val mr = metadata.mediaRepresentationType
        if (mr == null) statement.bindNull(12) else statement.bindText(12, mr)
        val drm = metadata.drmSchema
        if (drm == null) statement.bindNull(13) else statement.bindText(13, drm)
        val ds = metadata.downloadStatus
        statement.bindText(14, ds.state)
        statement.bindText(15, ds.reason)
        val lic = metadata.licence
        statement.bindText(16, lic.licenseUrl)
        statement.bindBlob(17, lic.keySetId)
        statement.bindLong(18, lic.expiryDate)
        statement.bindLong(19, lic.initExpiryDate)
        statement.bindLong(20, lic.contentDuration)
        statement.bindLong(21, lic.playbackDuration)
        statement.bindLong(22, lic.remainingDuration)
        // SQLite has no boolean type, so the flag is stored as 1 or 0, the values the DAO's
        // mapping turns back into true and false.
        statement.bindLong(23, if (lic.finalExpiry) 1L else 0L)
    }
}
