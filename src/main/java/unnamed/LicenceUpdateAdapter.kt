package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

class LicenceUpdateAdapter : EntityDeleteOrUpdateAdapter<LicenceEntity>() {
    override fun createQuery(): String {
        // Rewrites status and licence columns only; progress, sizes, metadata and
        // serializedPlayable are left as they are. An unknown contentId updates no row.
        return "UPDATE OR ABORT `asset` SET `contentId` = ?,`downloadState` = ?,`reason` = ?,`licenseUrl` = ?,`keySetId` = ?,`licenseExpiryDateInUTC` = ?,`licenseInitExpiryDateInUTC` = ?,`licenseContentDurationSec` = ?,`licencePlaybackDurationSec` = ?,`remainingPlaybackDurationSec` = ?,`licenceExpiryDateFinal` = ? WHERE `contentId` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: LicenceEntity) {
        statement.bindText(1, entity.contentId)
        val tmpStatus = entity.status
        statement.bindText(2, tmpStatus.state)
        statement.bindText(3, tmpStatus.reason)
        val tmpLicence = entity.licence
        statement.bindText(4, tmpLicence.licenseUrl)
        statement.bindBlob(5, tmpLicence.keySetId)
        statement.bindLong(6, tmpLicence.expiryDate)
        statement.bindLong(7, tmpLicence.initExpiryDate)
        statement.bindLong(8, tmpLicence.contentDuration)
        statement.bindLong(9, tmpLicence.playbackDuration)
        statement.bindLong(10, tmpLicence.remainingDuration)
        // Stored as 1 or 0, matching how the readers decode licenceExpiryDateFinal.
        val tmp10 = if (tmpLicence.finalExpiry) 1L else 0L
        statement.bindLong(11, tmp10)
        // The WHERE placeholder takes the same contentId as the SET in placeholder 1, so the row's
        // key never changes.
        statement.bindText(12, entity.contentId)
    }
}
