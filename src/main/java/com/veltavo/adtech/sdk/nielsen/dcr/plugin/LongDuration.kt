package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.ralranex.adtech.common.TimeMath

/** A player duration in milliseconds as the ad metadata's duration. */
internal fun Long.toDuration(): TimeMath = TimeMath(this)
