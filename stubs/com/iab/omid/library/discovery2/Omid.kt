// Stands in for the IAB Open Measurement SDK's entry point (the partner build's com.iab.omid.library.*.Omid), which no
// registry serves: activation and the last-activity time. Verification scripts are not run.
package com.iab.omid.library.discovery2

import android.content.Context

object Omid {
    private var active = false

    /** Time of the last user activity reported through [c], or 0 before any. */
    var lastActivityMs: Long = 0L
        private set

    @JvmStatic
    fun activate(context: Context) {
        active = true
    }

    /** Whether [activate] was called. */
    @JvmStatic
    fun b(): Boolean = active

    /** Records user activity now. */
    @JvmStatic
    fun c() {
        lastActivityMs = System.currentTimeMillis()
    }
}
