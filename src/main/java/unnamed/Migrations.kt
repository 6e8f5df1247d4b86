package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.veltavo.player.downloadmanager.infrastructure.database.DownloadsDb_Impl

/**
 * The downloads database's steps from version 1 to 5: each adds what the later version reads
 * (the playable, the stream's manifestation and representation, its DRM scheme, then the
 * download events table).
 */
object Migrations {
    fun first(): Migration = step(1) { it.execSQL("ALTER TABLE `asset` ADD COLUMN `serializedPlayable` TEXT") }

    fun second(): Migration = step(2) {
        it.execSQL("ALTER TABLE `asset` ADD COLUMN `manifestationId` TEXT")
        it.execSQL("ALTER TABLE `asset` ADD COLUMN `mediaRepresentationType` TEXT")
    }

    fun third(): Migration = step(3) { it.execSQL("ALTER TABLE `asset` ADD COLUMN `drmSchema` TEXT") }

    fun fourth(): Migration = step(4) { it.execSQL(DownloadsDb_Impl.CREATE_DOWNLOAD_EVENT_DATA) }

    private fun step(from: Int, change: (SQLiteConnection) -> Unit) = object : Migration(from, from + 1) {
        override fun migrate(connection: SQLiteConnection) = change(connection)
    }
}
