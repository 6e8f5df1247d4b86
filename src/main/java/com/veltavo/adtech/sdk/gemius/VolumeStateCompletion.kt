/*
 * Stops the given system volume observer; it is the counterpart of volumeStateStart, which starts
 * it.
 */
package com.veltavo.adtech.sdk.gemius

import com.veltavo.player.utils.SystemVolumeChangeObserver

/**
 * Stops observing system volume changes
 */
internal fun volumeStateCompletion(systemVolumeChangeObserver: SystemVolumeChangeObserver) {
    systemVolumeChangeObserver.stop()
}
