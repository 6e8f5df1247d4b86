package com.veltavo.player.downloadmanager.storage.infrastructure.models.errors

/** A failure of the device's storage as the downloads see it. */
sealed class DeviceStorageError(message: String) : Exception(message) {
    /** The volume the downloads were on is gone (say, a removed SD card). */
    class VolumeNotFound(val volume: String) : DeviceStorageError("Storage volume not found: $volume")
}
