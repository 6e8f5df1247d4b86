package com.ralranex.adtech.common

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.serialization.Serializable

/**
 * A length of stream time, in milliseconds, such as an ad's or an ad break's duration.
 */
@Serializable
@JvmInline
value class TimeMath(val millis: Long) : Comparable<TimeMath> {
    /** A length given in [unit], such as 24 hours. */
    constructor(value: Long, unit: java.util.concurrent.TimeUnit) : this(unit.toMillis(value))

    val milliseconds: Long
        get() = millis

    override fun compareTo(other: TimeMath): Int = millis.compareTo(other.millis)

    /** The length in milliseconds. */
    fun toLong(): Long = millis

    /** As logs show it: seconds with milliseconds, e.g. "30.000s". */
    fun format(): String = formatMillis(millis)

    companion object {
        fun toDuration(timeInMs: Long): TimeMath = TimeMath(timeInMs)

        fun toMilliseconds(duration: TimeMath): kotlin.time.Duration = duration.millis.milliseconds
    }
}

/** The stream durations the ad tracker works in. */
typealias StreamDuration = TimeMath

fun abs(duration: TimeMath): TimeMath = TimeMath(kotlin.math.abs(duration.millis))
