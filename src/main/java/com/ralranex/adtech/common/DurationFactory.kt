package com.ralranex.adtech.common

import kotlin.time.Duration

/**
 * Reads stream positions, durations and time spans back as plain milliseconds.
 */
object DurationFactory {
    fun toMillis(duration: TimeMath): Long = duration.millis

    fun toMilliseconds(position: LongValueWrapper): Long = position.millis

    fun toLong(duration: Duration): Long = duration.inWholeMilliseconds
}
