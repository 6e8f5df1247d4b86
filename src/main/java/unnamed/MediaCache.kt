package unnamed

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/** A disk cache of media segments for one player; released with it. */
class MediaCache(directory: File, context: android.content.Context) {
    val cache = SimpleCache(directory, NoOpCacheEvictor(), StandaloneDatabaseProvider(context))

    fun release() {
        cache.release()
    }
}
