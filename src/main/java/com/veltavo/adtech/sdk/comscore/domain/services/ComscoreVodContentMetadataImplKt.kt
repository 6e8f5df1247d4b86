/*
 * Turns a Duration into a Comscore media type, and a Date into airing date and time parts. Both
 * date helpers read fields through a Calendar fixed to UTC, so the result is the UTC date and time
 * whatever the device time zone.
 */
package com.veltavo.adtech.sdk.comscore.domain.services

import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreContentMetadata
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreVodContentMetadata
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * A duration exactly equal to the cutoff counts as short form.
 */
internal fun Duration.getMediaType(): ComscoreContentMetadata.MediaType =
    if (this <= ComscoreContentMetadata.SHORT_FORM_CUTOFF) {
        ComscoreContentMetadata.MediaType.SHORT_FORM_ON_DEMAND
    } else {
        ComscoreContentMetadata.MediaType.LONG_FORM_ON_DEMAND
    }

/**
 * A new Calendar is created on each call, so no Calendar state is shared between calls.
 */
private fun Date.toCalendar(): Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        .apply {
            time = this@toCalendar
        }

internal fun Date.toComscoreDate(): ComscoreVodContentMetadata.AiringDate = toCalendar().run {
    ComscoreVodContentMetadata.AiringDate(
        year = get(Calendar.YEAR),
        // Add 1 to the month to convert from [0..11] into human readable [1..12]
        month = get(Calendar.MONTH) + 1,
        day = get(Calendar.DAY_OF_MONTH)
    )
}

/**
 * Hours come from HOUR_OF_DAY in 0..23 and seconds are dropped, so 23:59:30 UTC gives hours 23 and
 * minutes 59.
 */
internal fun Date.toComscoreTime(): ComscoreVodContentMetadata.AiringTime = toCalendar().run {
    ComscoreVodContentMetadata.AiringTime(
        hours = get(Calendar.HOUR_OF_DAY),
        minutes = get(Calendar.MINUTE)
    )
}
