/*
 * Converts storage exceptions into storage-domain errors. Anything it does not recognize becomes
 * an undefined error state.
 */
package unnamed

import com.veltavo.player.downloadmanager.domain.models.errors.ErrorState
import com.veltavo.player.downloadmanager.storage.domain.models.errors.StorageError
import com.veltavo.player.downloadmanager.storage.infrastructure.models.errors.DeviceStorageError
import java.io.IOException

class StorageErrorMapper {

    /**
     * The first matching branch wins. Any exception that is neither VolumeNotFound nor an
     * IOException returns ErrorState.Undefined, not the original exception.
     */
    fun toStorageError(exception: Exception): Exception {
        return when (exception) {
            is DeviceStorageError.VolumeNotFound -> StorageError.VolumeNotFound(exception)
            is IOException -> StorageError.IOException(exception)
            else -> ErrorState.Undefined
        }
    }
}
