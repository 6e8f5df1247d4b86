package com.ralranex.adtech.common

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.serialization.Serializable

/**
 * A position on a stream's timeline, in milliseconds. Positions compare by time; a position plus or minus a
 * [TimeMath] duration is a position, and the distance between two positions is a duration.
 */
@Serializable
@JvmInline
value class LongValueWrapper(val millis: Long) : Comparable<LongValueWrapper> {
    constructor(value: Long, unit: java.util.concurrent.TimeUnit) : this(unit.toMillis(value))

    operator fun plus(duration: TimeMath): LongValueWrapper = LongValueWrapper(millis + duration.millis)

    /** Two positions added, as the length from the stream's start they make (a range's start and an offset into it). */
    operator fun plus(other: LongValueWrapper): TimeMath = TimeMath(millis + other.millis)

    operator fun minus(duration: TimeMath): LongValueWrapper = LongValueWrapper(millis - duration.millis)

    operator fun minus(other: LongValueWrapper): TimeMath = TimeMath(millis - other.millis)

    override fun compareTo(other: LongValueWrapper): Int = millis.compareTo(other.millis)

    /** The position's distance from the stream's start. */
    fun toDuration(): TimeMath = TimeMath(millis)

    /** The position's distance from [from]. */
    fun toDuration(from: LongValueWrapper): TimeMath = this - from

    /** The position [duration] later. */
    fun offsetBy(duration: TimeMath): LongValueWrapper = this + duration

    fun offsetValue(): Long = millis

    /** The position in milliseconds. */
    fun toMillis(): Long = millis

    fun toLong(): Long = millis

    fun getInMilliseconds(): Long = millis

    /** As logs show it: seconds with milliseconds, e.g. "12.345s". */
    fun format(): String = formatMillis(millis)

    companion object {
        fun fromMillis(millis: Long): LongValueWrapper = LongValueWrapper(millis)

        fun fromLong(millis: Long): LongValueWrapper = LongValueWrapper(millis)

        fun convert(value: Long, unit: java.util.concurrent.TimeUnit): LongValueWrapper = LongValueWrapper(value, unit)

        /** The position as a time span from the stream's start. */
        fun toMilliseconds(position: LongValueWrapper): kotlin.time.Duration = position.millis.milliseconds
    }
}

/** The stream position the ad tracker works in. */
typealias StreamPosition = LongValueWrapper

internal fun formatMillis(millis: Long): String {
    val sign = if (millis < 0) "-" else ""
    val abs = kotlin.math.abs(millis)
    return "$sign${abs / 1000}.${(abs % 1000).toString().padStart(3, '0')}s"
}

/** The playhead the SSAI beaconing events carry. */
typealias DurationMillis = LongValueWrapper

/** A position as the SDK's debug logs print it. */
fun LongValueWrapper.toLogString(): String = format()

/** The stream position the SSAI beaconing plug-in works in. */
typealias LongValue = LongValueWrapper

/** The stream position the SSAI beacon tracker works in. */
typealias Position = LongValueWrapper

/** A player time (stream or content position) in milliseconds, read as a position. */
val Long.positionMs: PlaybackPosition
    get() = LongValueWrapper(this)

/** A stream or content position as the video-view plug-in reads it. */
typealias PlaybackPosition = LongValueWrapper

/** A position in milliseconds as a [LongValueWrapper]. */
fun Long.toLongValueWrapper(): LongValueWrapper = LongValueWrapper(this)
