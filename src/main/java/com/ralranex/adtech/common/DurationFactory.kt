package com.ralranex.adtech.common

import kotlin.time.Duration

/**
 * Reads stream positions, durations and time spans back as plain milliseconds.
 */
object DurationFactory {
    fun toMillis(duration: TimeMath): Long = duration.millis

    fun toMilliseconds(position: LongValueWrapper): Long = position.millis

    fun toLong(duration: Duration): Long = duration.inWholeMilliseconds

    /** [toMilliseconds] as the SSAI playhead attributes call it. */
    fun toLong(position: LongValueWrapper): Long = toMilliseconds(position)
}
