@file:JvmName("NielsenVideoMetadataKt")

package com.veltavo.adtech.sdk.nielsen.dcr.domain

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/*
Date Formatting:
yyyy - Year
MM - Month (of year)
dd - Day
Time Formatting:
HH - Hour field (in a day [0-23])
mm - Minute field
ss - Second field
The time zone is GMT
 */
internal fun Date.toNielsenString() =
    SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.US).apply {
        // Fixing GMT makes output independent of the device zone; each call builds its own
        // formatter.
        timeZone = TimeZone.getTimeZone("GMT")
    }.format(this)
