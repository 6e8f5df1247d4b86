/*
 * Keeps an in-memory map from string keys to elapsed-realtime timestamps, with each map access
 * guarded by a coroutine Mutex. recordTime stores the current reading and returns it, and
 * lastRecordedTime reads it back, giving null for an unknown key.
 */
package com.veltavo.gi.data.timetracking.sources

import com.veltavo.gi.infrastructure.time.DatetimeProvider
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TimeTrackingDataSource(
    private val datetimeProvider: DatetimeProvider,
) {

    private val recordedTimes = mutableMapOf<String, Long>()
    private val mutex = Mutex()

    suspend fun clearAll() {
        mutex.withLock {
            recordedTimes.clear()
        }
    }

    suspend fun clearWithKey(key: String) {
        mutex.withLock {
            recordedTimes.remove(key)
        }
    }

    suspend fun lastRecordedTime(key: String): Long? = mutex.withLock { recordedTimes[key] }

    suspend fun recordTime(key: String) = mutex.withLock {
        datetimeProvider.elapsedRealtimeInMillis().also { records ->
            recordedTimes[key] = records
        }
    }

    /**
     * Treats the argument as a deadline on the same clock and never goes below zero: a deadline of
     * 5000 at 3000 gives 2000, and at 6000 gives 0.
     */
    fun remainingTimeInMillis(timeoutInMillis: Long): Long {
        return (timeoutInMillis - datetimeProvider.elapsedRealtimeInMillis()).takeIf { it > 0 } ?: 0
    }
}
