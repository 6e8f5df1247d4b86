package com.veltavo.utils

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread. */
object ThreadUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Posts [action] to the main thread's queue, behind what is queued already. */
    fun postToMainThread(action: () -> Unit) {
        mainHandler.post(action)
    }
}
