/*
 * Updates only the download progress, byte counts, serialized playable and status of the `asset`
 * row matching the asset's contentId.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

class AssetUpdateAdapter : EntityDeleteOrUpdateAdapter<DownloadedAsset>() {
    override fun createQuery(): String {
        return "UPDATE OR ABORT `asset` SET `contentId` = ?,`progress` = ?,`totalBytes` = ?,`downloadedBytes` = ?,`serializedPlayable` = ?,`downloadState` = ?,`reason` = ? WHERE `contentId` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: DownloadedAsset) {
        // contentId fills both placeholder 1 and placeholder 8, so the key is written back
        // unchanged.
        statement.bindText(1, entity.contentId)
        statement.bindLong(2, entity.progress)
        statement.bindLong(3, entity.totalBytes)
        statement.bindLong(4, entity.downloadedBytes)
        val serializedPlayableV = entity.serializedPlayable
        if (serializedPlayableV == null) statement.bindNull(5) else statement.bindText(5, serializedPlayableV)
        val downloadStatus = entity.downloadStatus
        statement.bindText(6, downloadStatus.state)
        statement.bindText(7, downloadStatus.reason)
        statement.bindText(8, entity.contentId)
    }
}
