package com.veltavo.utils.log

import timber.log.Timber

/**
 * Debug log of the utilities, written through the app's log forest.
 */
object Logger {
    fun log(message: String) {
        Timber.d(message)
    }
}
