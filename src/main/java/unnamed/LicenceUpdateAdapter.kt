/*
 * Rewrites the status and licence columns of the `asset` row whose contentId matches the
 * LicenceEntity. Progress, byte counts and metadata are left as they were; a contentId with no row
 * updates nothing.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

class LicenceUpdateAdapter : EntityDeleteOrUpdateAdapter<LicenceEntity>() {
    override fun createQuery(): String {
        return "UPDATE OR ABORT `asset` SET `contentId` = ?,`downloadState` = ?,`reason` = ?,`licenseUrl` = ?,`keySetId` = ?,`licenseExpiryDateInUTC` = ?,`licenseInitExpiryDateInUTC` = ?,`licenseContentDurationSec` = ?,`licencePlaybackDurationSec` = ?,`remainingPlaybackDurationSec` = ?,`licenceExpiryDateFinal` = ? WHERE `contentId` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: LicenceEntity) {
        // contentId fills both the SET placeholder 1 and the WHERE placeholder 12, so the key is
        // set to the value it already holds.
        statement.bindText(1, entity.contentId)
        val status = entity.status
        statement.bindText(2, status.state)
        statement.bindText(3, status.reason)
        val licence = entity.licence
        statement.bindText(4, licence.licenseUrl)
        statement.bindBlob(5, licence.keySetId)
        statement.bindLong(6, licence.expiryDate)
        statement.bindLong(7, licence.initExpiryDate)
        statement.bindLong(8, licence.contentDuration)
        statement.bindLong(9, licence.playbackDuration)
        statement.bindLong(10, licence.remainingDuration)
        // The boolean is stored as 1 or 0 for the integer column.
        statement.bindLong(11, if (licence.finalExpiry) 1L else 0L)
        statement.bindText(12, entity.contentId)
    }
}
