/*
 * Checks how StorageErrorMapper.toStorageError sorts throwables: an IOException with an ENOSPC
 * message, a DeviceStorageError.VolumeNotFound, and an unrelated exception that maps to
 * ErrorState.Undefined.
 */
package unnamed

import com.veltavo.player.downloadmanager.domain.models.errors.ErrorState
import com.veltavo.player.downloadmanager.storage.domain.models.errors.StorageError
import com.veltavo.player.downloadmanager.storage.infrastructure.models.errors.DeviceStorageError
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

class StorageErrorMapperTest {
    private val mapper = StorageErrorMapper()

    @Test
    fun aFullDisk_isAStorageIOError_aMissingVolumeIsVolumeNotFound_andAnythingElseUndefined() {
        // The message is the ENOSPC text reported for a full disk, and the mapped error must keep
        // this same instance as its cause.
        val full = IOException("ENOSPC (No space left on device)")
        val mapped = mapper.toStorageError(full)
        assertTrue(mapped is StorageError.IOException)
        assertSame(full, mapped.cause)

        assertTrue(mapper.toStorageError(DeviceStorageError.VolumeNotFound("sdcard1")) is StorageError.VolumeNotFound)
        assertSame(ErrorState.Undefined, mapper.toStorageError(IllegalStateException("other")))
    }
}
