/*
 * Writes an UpdateQuartileDataEntity's quartile fields onto the existing row with the same
 * downloadId.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

internal class DownloadEventUpdateAdapter : EntityDeleteOrUpdateAdapter<UpdateQuartileDataEntity>() {
    override fun createQuery(): String {
        // The downloadId is set to its own value, so the row keeps its key, and the flag columns
        // are left untouched.
        return "UPDATE OR ABORT `downloadEventData` SET `downloadId` = ?,`quartile` = ?,`timestamp` = ?,`bytes` = ? WHERE `downloadId` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: UpdateQuartileDataEntity) {
        statement.bindText(1, entity.downloadId)
        val quartileData = entity.quartileData
        statement.bindLong(2, quartileData.quartile.toLong())
        statement.bindLong(3, quartileData.timestamp)
        statement.bindLong(4, quartileData.bytes)
        // The id is bound a second time for the WHERE clause, so one entity fills both
        // placeholders.
        statement.bindText(5, entity.downloadId)
    }
}
