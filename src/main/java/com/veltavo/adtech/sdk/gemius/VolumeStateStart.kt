/*
 * Starts the given system volume observer; volumeStateCompletion stops it again through stop().
 */
package com.veltavo.adtech.sdk.gemius

import com.veltavo.player.utils.SystemVolumeChangeObserver

/**
 * Starts observing system volume changes
 */
internal fun volumeStateStart(systemVolumeChangeObserver: SystemVolumeChangeObserver) {
    systemVolumeChangeObserver.start()
}
