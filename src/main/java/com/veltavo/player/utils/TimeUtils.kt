package com.veltavo.player.utils

object TimeUtils {
    fun getCurrentTime(): Long = System.currentTimeMillis()
}

/** Whether a value is there (not null). */
val Any?.isDefined: Boolean
    get() = this != null
