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

    constructor(value: Int, unit: java.util.concurrent.TimeUnit) : this(value.toLong(), unit)

    /** A length given in milliseconds with a fraction (whole milliseconds, rounded down). */
    constructor(millis: Double) : this(millis.toLong())

    val inWholeMilliseconds: Long
        get() = millis

    /** The length in milliseconds, as a fraction is read. */
    fun inMilliseconds(): Double = millis.toDouble()

    /** The length in seconds, with the milliseconds as a fraction. */
    fun inSeconds(): Double = millis / 1000.0

    fun getInSeconds(): Double = inSeconds()

    fun durationValue(): Long = millis

    fun toMilliseconds(): Long = millis

    val milliseconds: Long
        get() = millis

    override fun compareTo(other: TimeMath): Int = millis.compareTo(other.millis)

    operator fun minus(other: TimeMath): TimeMath = TimeMath(millis - other.millis)

    operator fun plus(other: TimeMath): TimeMath = TimeMath(millis + other.millis)

    /** A fraction of this duration, e.g. 0.25 of 30 s is 7.5 s (whole milliseconds, rounded down). */
    operator fun times(factor: Double): TimeMath = TimeMath((millis * factor).toLong())

    /** The length in milliseconds. */
    fun toLong(): Long = millis

    fun toMillis(): Long = millis

    /** As logs show it: seconds with milliseconds, e.g. "30.000s". */
    fun format(): String = formatMillis(millis)

    companion object {
        fun toDuration(timeInMs: Long): TimeMath = TimeMath(timeInMs)

        /** A player duration (milliseconds) as a duration. */
        fun fromDuration(durationMs: Long): TimeMath = TimeMath(durationMs)

        fun fromMillis(millis: Long): TimeMath = TimeMath(millis)

        /** A number of seconds (with a fraction) as a duration, to the millisecond. */
        fun fromSeconds(seconds: Double): TimeMath = TimeMath(kotlin.math.round(seconds * 1000).toLong())

        fun compare(first: TimeMath, second: TimeMath): Int = first.compareTo(second)

        fun toMilliseconds(duration: TimeMath): kotlin.time.Duration = duration.millis.milliseconds
    }
}

/** The stream durations the ad tracker works in. */
typealias StreamDuration = TimeMath

/** The durations the linear-ad tracking plug-in works in. */
typealias DurationMs = TimeMath

/** The durations the SSAI beacon tracker works in. */
typealias Duration = TimeMath

fun abs(duration: TimeMath): TimeMath = TimeMath(kotlin.math.abs(duration.millis))

/** A length of [millis] milliseconds, as the linear-ad tracking plug-in's creator makes its intervals. */
fun longValueWrapperOf(millis: Long): TimeMath = TimeMath(millis)

/** A number of milliseconds as a duration. */
val Long.milliseconds: TimeMath
    get() = TimeMath(this)

/** The length itself, as a distance between positions is read. */
fun TimeMath.toDuration(): TimeMath = this

/** The duration in seconds, with the milliseconds as a fraction. */
fun toSeconds(duration: TimeMath): Double = duration.millis / 1000.0

/** The duration in whole seconds, a started second counting as one, e.g. 300.2 s gives 301. */
fun roundUp(duration: TimeMath): Long = kotlin.math.ceil(toSeconds(duration)).toLong()
