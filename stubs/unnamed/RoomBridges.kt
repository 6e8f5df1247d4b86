// Bridges from the short names the downloads database's generated code uses to Room 2.7 and androidx.sqlite:
// Room's connection helpers and its database builder.
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement


suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
    androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)

/** A write on the calling thread, in its own transaction. */
fun <R> performBlocking(db: RoomDatabase, block: (SQLiteConnection) -> R): R =
    androidx.room.util.performBlocking(db, false, true, block)

fun columnIndexOrThrow(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)

/** Room's database builder. */
object SharedUtils {
    fun <T : RoomDatabase> createDatabaseBuilder(context: android.content.Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        androidx.room.Room.databaseBuilder(context, klass, name)
}
