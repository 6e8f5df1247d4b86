/*
 * Binds a DownloadEventData into an insert-or-replace row, flattening its nested quartile data
 * into three columns.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

internal class DownloadEventInsertAdapter : EntityInsertAdapter<DownloadEventData>() {
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `downloadEventData` (`downloadId`,`hasInitiated`,`hasStarted`,`quartile`,`timestamp`,`bytes`) VALUES (?,?,?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: DownloadEventData) {
        statement.bindText(1, entity.downloadId)
        // Booleans become 1 or 0, which findById turns back into true for any non-zero value.
        statement.bindLong(2, (if (entity.hasInitiated) 1 else 0).toLong())
        statement.bindLong(3, (if (entity.hasStarted) 1 else 0).toLong())
        val quartileData = entity.quartileData
        // The bind positions 4 to 6 must follow the column order in the query above.
        statement.bindLong(4, quartileData.quartile.toLong())
        statement.bindLong(5, quartileData.timestamp)
        statement.bindLong(6, quartileData.bytes)
    }
}
