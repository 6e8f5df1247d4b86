package com.veltavo.adtech.common

import com.ralranex.adtech.common.TimeMath

/** A length of stream time, as the plug-ins name it. */
typealias Duration = TimeMath

/** The same length, as the SSAI event-streams attributes take an ad's duration. */
fun Duration(duration: TimeMath): Duration = duration
