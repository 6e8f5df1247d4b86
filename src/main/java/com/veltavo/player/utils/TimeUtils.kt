package com.veltavo.player.utils

object TimeUtils {
    fun getCurrentTime(): Long = System.currentTimeMillis()
}
