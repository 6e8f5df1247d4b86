package com.veltavo.adtech.common

import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath

/** A position on the stream's timeline, as the Gemius timeline updates name it. */
typealias PlaybackPosition = LongValueWrapper

/** A length of stream time, as the Gemius timeline updates name it. */
typealias PlaybackDuration = TimeMath
