package com.ralranex.adtech.common

/** A player time in milliseconds as a stream position. */
fun Long.toPlaybackTime(): LongValueWrapper = LongValueWrapper(this)
