package com.veltavo.adtech.common

import com.ralranex.adtech.common.TimeMath

/** A length of stream time, as the plug-ins name it. */
typealias Duration = TimeMath
