package com.veltavo.player.downloadmanager.storage.domain.models.errors

/** Why the download storage failed, with the device's own error as cause. */
sealed class StorageError(cause: Throwable) : Exception(cause.message, cause) {
    class VolumeNotFound(cause: Throwable) : StorageError(cause)

    class IOException(cause: Throwable) : StorageError(cause)
}
