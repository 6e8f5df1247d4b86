/*
 * Reads and writes download event rows in the downloadEventData table. Each row is keyed by
 * downloadId and holds two flags and a flattened quartile record. Inserts and quartile updates go
 * through the two entity adapters, while delete, lookup and marking as started use hand-written
 * SQL. The flags are written as 1 or 0 and read back as non-zero meaning true, so the adapters and
 * findById must keep the same column layout.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import androidx.room.EntityDeleteOrUpdateAdapter
import kotlin.reflect.KClass

class DownloadEventDao(private val __db: RoomDatabase) : DownloadEventDataDao {

    private val insertAdapter: EntityInsertAdapter<DownloadEventData> = DownloadEventInsertAdapter()

    private val updateAdapter: EntityDeleteOrUpdateAdapter<UpdateQuartileDataEntity> = DownloadEventUpdateAdapter()

    override suspend fun deleteById(downloadId: String) {
        val sql = "DELETE FROM downloadEventData WHERE downloadId = ?"
        // If no row has this id, the statement changes nothing and no error is raised.
        return performSuspending(__db, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.bindText(1, downloadId)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun findById(downloadId: String): DownloadEventData? {
        val sql = "SELECT * FROM downloadEventData WHERE downloadId = ?"
        return performSuspending(__db, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.bindText(1, downloadId)
                // Column positions are looked up by name before stepping, so a missing column
                // fails here rather than giving a wrong read.
                val downloadIdIndex = columnIndexOrThrow(statement, "downloadId")
                val hasInitiatedIndex = columnIndexOrThrow(statement, "hasInitiated")
                val hasStartedIndex = columnIndexOrThrow(statement, "hasStarted")
                val quartileIndex = columnIndexOrThrow(statement, "quartile")
                val timestampIndex = columnIndexOrThrow(statement, "timestamp")
                val bytesIndex = columnIndexOrThrow(statement, "bytes")
                // Only the first matching row is read; if no row matches, the result is null.
                if (statement.step()) {
                    val id = statement.getText(downloadIdIndex)
                    // Flags are stored as 0/1 integers.
                    val hasInitiated = statement.getLong(hasInitiatedIndex).toInt() != 0
                    val hasStarted = statement.getLong(hasStartedIndex).toInt() != 0
                    // The quartile column is read as a Long and narrowed to Int, matching how the
                    // insert adapter widens it.
                    val quartile = statement.getLong(quartileIndex).toInt()
                    val timestamp = statement.getLong(timestampIndex)
                    val bytes = statement.getLong(bytesIndex)
                    val quartileData = QuartileData(quartile, timestamp, bytes)
                    DownloadEventData(id, hasInitiated, hasStarted, quartileData)
                } else {
                    null
                }
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Only the quartile fields are rewritten, so hasInitiated and hasStarted keep their stored
     * values.
     */
    override suspend fun update(update: UpdateQuartileDataEntity) {
        return performSuspending(__db, false, true) { connection ->
            updateAdapter.handle(connection, update)
        }
    }

    /**
     * Because the adapter uses INSERT OR REPLACE, inserting an existing id overwrites the whole
     * row, flags included.
     */
    override suspend fun insert(downloadEventData: DownloadEventData) {
        return performSuspending(__db, false, true) { connection ->
            insertAdapter.insert(connection, downloadEventData)
        }
    }

    /**
     * Unlike the other methods, this one is not suspending; it runs through performBlocking and
     * returns only after the update has executed.
     */
    override fun markAsStarted(downloadId: String) {
        val sql = "UPDATE downloadEventData SET hasStarted = 1 WHERE downloadId = ?"
        return performBlocking(__db) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.bindText(1, downloadId)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
