package com.ralranex.adtech.common

/**
 * Reads stream positions and durations back as plain milliseconds.
 */
object DurationFactory {
    fun toMillis(duration: TimeMath): Long = duration.millis

    fun toMilliseconds(position: LongValueWrapper): Long = position.millis
}
