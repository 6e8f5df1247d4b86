package com.veltavo.adtech.common

import com.ralranex.adtech.common.LongValueWrapper

/** A wall-clock time (program date time) in milliseconds, as the SDK's beacons report it. */
typealias WallClockTime = LongValueWrapper
