/*
 * Formats a millisecond duration as a countdown string, rounded to the nearest second. Hours
 * appear only when nonzero, minutes only when hours or minutes are nonzero, and seconds alone are
 * shown after a colon. Negative input gets a leading minus sign, and TIME_UNSET counts as zero.
 */
package com.veltavo.adtech.sdk.ad.ui

import java.util.Formatter
import kotlin.math.abs

internal class AdCountDownTimeFormatter(
    private val stringBuilder: StringBuilder,
    private val formatter: Formatter
) {
    fun formatMillis(millis: Long): String =
        getStringForTime(
            stringBuilder,
            formatter,
            millis
        )

    private fun getStringForTime(
        builder: StringBuilder,
        formatter: Formatter,
        millis: Long
    ): String {
        var timeMs = millis
        if (timeMs == TIME_UNSET) {
            timeMs = 0
        }
        val prefix = if (timeMs < 0) "-" else ""
        timeMs = abs(timeMs)
        // Adding 500 rounds to the nearest second. For example, 3725400 ms gives 3725 s, formatted
        // as 1:02:05. Likewise, 59600 ms gives 60 s, formatted as 01:00, and 1499 ms gives 1 s,
        // formatted as :01.
        val totalSeconds = (timeMs + 500) / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        // Formatter.toString returns its whole destination, so the builder is cleared first in
        // case the formatter writes into it.
        builder.setLength(0)
        return if (hours > 0) {
            formatter.format(
                "%s%d:%02d:%02d",
                prefix,
                hours,
                minutes,
                seconds
            ).toString()
        } else if (minutes > 0) {
            formatter.format("%s%02d:%02d", prefix, minutes, seconds).toString()
        } else {
            formatter.format(
                "%s:%02d",
                prefix,
                seconds
            ).toString()
        }
    }

    companion object {
        const val TIME_UNSET = -9223372036854775807L
    }
}
