package com.veltavo.gi.infrastructure.time

import android.os.SystemClock

/**
 * The clock that timeouts are measured on: time since boot, so wall-clock changes do not move it.
 */
open class DatetimeProvider {
    open fun elapsedRealtimeInMillis(): Long = SystemClock.elapsedRealtime()
}
