package com.veltavo.adtech.common

import com.ralranex.adtech.common.LongValueWrapper

/** A position on the stream's timeline, as the plug-ins name it. */
typealias AdContext = LongValueWrapper

/** A position in stream time, as the player adapter's use cases name it. */
typealias StreamPosition = LongValueWrapper
